// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.values;

/**
 * A channel a function uses; the inits here use none, so only empty arrays of it are made.
 */
public class ChannelDetails {
}
