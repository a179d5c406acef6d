/*
 * Typed map value whose constructor creates a Strand on a new Scheduler and runs the init routine
 * at once. The routine throws on a cancelled strand, otherwise restores self, value and state from
 * a popped frame when resumeIndex is positive, and then branches on state. None of states 0 to 5
 * writes into the map.
 */
package caltelin.istio;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ServerConfig extends MapValueImpl implements MapValue {

    public $value$ServerConfig(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue self) {
        ServerConfig__init_(strand, self);
    }

    public static void ServerConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object value = null;
            int state = 0;
            // When resumeIndex is positive the top frame is popped, and the cast requires a
            // ServerConfig__init_Frame there.
            if (strand.resumeIndex > 0) {
                ServerConfig__init_Frame frame = (ServerConfig__init_Frame)strand.frames[--strand.resumeIndex];
                self = frame.$_self;
                value = frame._2;
                state = frame.state;
            }

            Object unused = null;
            // Cases 0 and 2 fall into 1 and 3; every value 0 to 5 ends in a break and leaves self
            // as it is.
            switch (state) {
                case 0:
                    state = 0;
                case 1:
                    state = 1;
                    break;
                case 2:
                    state = 2;
                case 3:
                    state = 3;
                    break;
                case 4:
                    state = 4;
                    break;
                case 5:
                    break;
                default:
                    // An unknown state is pushed back onto the strand for a later resume.
                    ServerConfig__init_Frame frame = new ServerConfig__init_Frame();
                    frame._1 = unused;
                    frame.$_self = self;
                    frame._2 = value;
                    frame.state = state;
                    // Writing at resumeIndex then incrementing makes this the slot the next
                    // pre-decrementing pop reads: index 0 saves into frames[0] and becomes 1.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
            }

            state = 5;
        }

    }
}
