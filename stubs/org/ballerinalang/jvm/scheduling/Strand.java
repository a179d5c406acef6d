// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.scheduling;

import org.ballerinalang.jvm.values.ChannelDetails;

/**
 * A line of execution: its cancel flag, and the stack of frames that inits save on it and pop
 * again when resumed from resumeIndex.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    // Room for the frames that inits save: each saves one at a time, and calls nest shallow.
    public Object[] frames = new Object[100];
    public final Scheduler scheduler;
    private ChannelDetails[] channelDetails = new ChannelDetails[0];

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void updateChannelDetails(ChannelDetails[] channels) {
        channelDetails = channels;
    }
}
