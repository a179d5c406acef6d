// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.scheduling;

/**
 * The scheduler a strand belongs to. Every init here runs to its end on the caller's thread, so
 * nothing is scheduled on it and the flag its callers pass changes nothing.
 */
public class Scheduler {

    public Scheduler(boolean flag) {
    }
}
