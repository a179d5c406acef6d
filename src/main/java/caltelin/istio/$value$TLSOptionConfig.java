/*
 * Typed map value whose constructor runs an init routine on a fresh Strand with a new Scheduler.
 * The routine throws on a cancelled strand, otherwise reloads self, eight typed locals and state
 * from a popped frame when resumeIndex is positive. Only state 0 changes the map, storing
 * httpsRedirect as false and mode as PASSTHROUGH. States 1 to 5 store nothing, and any other state
 * saves every local into a TLSOptionConfig__init_Frame and returns.
 */
package caltelin.istio;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$TLSOptionConfig extends MapValueImpl implements MapValue {

    public $value$TLSOptionConfig(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue self) {
        TLSOptionConfig__init_(strand, self);
    }

    public static void TLSOptionConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            // These eight locals are carried across a suspension through frame fields _2 to _9,
            // matched by type; the switch itself never reads them.
            boolean flag = false;
            MapValue map1 = null;
            String text1 = null;
            Object object1 = null;
            String text2 = null;
            MapValue map2 = null;
            String text3 = null;
            Object object2 = null;
            int state = 0;
            if (strand.resumeIndex > 0) {
                // The pre-decrement pops the top frame, and the cast requires a
                // TLSOptionConfig__init_Frame in that slot.
                TLSOptionConfig__init_Frame frame = (TLSOptionConfig__init_Frame)strand.frames[--strand.resumeIndex];
                self = frame.$_self;
                flag = frame._2;
                map1 = frame._3;
                text1 = frame._4;
                object1 = frame._5;
                text2 = frame._6;
                map2 = frame._7;
                text3 = frame._8;
                object2 = frame._9;
                state = frame.state;
            }

            Object value = null;
            switch (state) {
                case 0:
                    // The defaults are stored only on a fresh run at state 0; a resume at any
                    // other state skips both stores.
                    MapUtils.handleMapStore(self, "httpsRedirect", false);
                    // LinkedHashSet keeps the members in the order PASSTHROUGH, SIMPLE, MUTUAL,
                    // and these three strings are the only values the finite type admits.
                    Set<Object> modes = new LinkedHashSet<>();
                    modes.add("PASSTHROUGH");
                    modes.add("SIMPLE");
                    modes.add("MUTUAL");
                    BType modeType = new BFiniteType("TLSOptionMode", modes);
                    // checkCast tests the literal against the three-value type before the store,
                    // so "mode" holds a value typed as TLSOptionMode rather than a plain string.
                    MapUtils.handleMapStore(self, "mode", TypeChecker.checkCast("PASSTHROUGH", modeType));
                    // State 0 then falls into case 1 and breaks, ending the routine.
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
                    TLSOptionConfig__init_Frame frame = new TLSOptionConfig__init_Frame();
                    frame._1 = value;
                    frame.$_self = self;
                    frame._2 = flag;
                    frame._3 = map1;
                    frame._4 = text1;
                    frame._5 = object1;
                    frame._6 = text2;
                    frame._7 = map2;
                    frame._8 = text3;
                    frame._9 = object2;
                    frame.state = state;
                    // Post-increment puts the frame where the pre-decrementing pop above will
                    // look: resumeIndex 0 saves into frames[0] and becomes 1.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
            }

            state = 5;
        }
    }
}
