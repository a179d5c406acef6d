// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.values;

/**
 * The runtime's error value; unchecked, so it leaves an init at once.
 */
public class ErrorValue extends RuntimeException {

    public ErrorValue(String reason) {
        super(reason);
    }
}
