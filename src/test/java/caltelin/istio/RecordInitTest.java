/*
 * Tests the config record classes directly. Seven constructors give empty maps of the given type,
 * and TLSOptionConfig starts with two default fields. Each of the eight $init methods throws on a
 * cancelled strand before writing. The last two tests push a TLSOptionConfig init frame by hand: a
 * resume at state 0 writes the defaults into the frame's saved self rather than the argument, and
 * a resume at an unknown state saves the frame again untouched.
 */
package caltelin.istio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.Test;

/**
 * The config records' construction and init, as compiled callers and the host run them.
 */
public class RecordInitTest {

    private static Strand strand() {
        return new Strand(new Scheduler(false));
    }

    @Test
    public void recordsWithoutDefaultsAreBornEmptyAndTakeFields() {
        List<Function<BType, MapValueImpl>> constructors = List.of($value$GatewayConfig::new,
                $value$ServerConfig::new, $value$PortConfig::new, $value$VirtualServiceConfig::new,
                $value$HTTPRouteConfig::new, $value$DestinationConfig::new,
                $value$DestinationWeightConfig::new);
        for (Function<BType, MapValueImpl> constructor : constructors) {
            // A new type object per record, so assertSame shows the constructor keeps the very
            // object it was given.
            BType type = new BType("Config");
            MapValueImpl record = constructor.apply(type);
            assertSame(type, record.getType());
            assertTrue(record.isEmpty());
            MapUtils.handleMapStore(record, "name", "http");
            // Map equality compares entries only, so this holds whatever class the record is and
            // whatever order its fields are in.
            assertEquals(Map.of("name", "http"), record);
        }
    }

    @Test
    public void tlsOptionConfigIsBornWithItsDefaults() {
        MapValueImpl tls = new $value$TLSOptionConfig(new BType("TLSOptionConfig"));
        assertEquals(Map.of("httpsRedirect", false, "mode", "PASSTHROUGH"), tls);
    }

    @Test
    public void everyInitThrowsOnACancelledStrandAndLeavesTheMapAlone() {
        List<BiConsumer<Strand, MapValue>> inits = List.of($value$GatewayConfig::$init,
                $value$ServerConfig::$init, $value$PortConfig::$init, $value$TLSOptionConfig::$init,
                $value$VirtualServiceConfig::$init, $value$HTTPRouteConfig::$init,
                $value$DestinationConfig::$init, $value$DestinationWeightConfig::$init);
        for (BiConsumer<Strand, MapValue> init : inits) {
            Strand strand = strand();
            strand.cancel = true;
            // A plain map serves as self, since $init accepts any MapValue; its staying empty
            // shows the cancel check comes before any field write.
            MapValueImpl self = new MapValueImpl(new BType("Config"));
            assertThrows(ErrorValue.class, () -> init.accept(strand, self));
            assertTrue(self.isEmpty());
        }
    }

    @Test
    public void resumeAtStateZeroWritesTheDefaultsIntoTheFramesSelf() {
        Strand strand = strand();
        TLSOptionConfig__init_Frame frame = new TLSOptionConfig__init_Frame();
        // The saved self and the argument are separate maps, so the asserts below tell which one
        // the resumed init writes to.
        frame.$_self = new MapValueImpl(new BType("TLSOptionConfig"));
        strand.frames[strand.resumeIndex++] = frame;
        MapValueImpl argument = new MapValueImpl(new BType("TLSOptionConfig"));

        $value$TLSOptionConfig.$init(strand, argument);

        assertEquals(Map.of("httpsRedirect", false, "mode", "PASSTHROUGH"), frame.$_self);
        assertTrue(argument.isEmpty());
        // Zero means the frame was popped and not pushed back.
        assertEquals(0, strand.resumeIndex);
    }

    @Test
    public void resumeAtAnUnknownStateSavesTheFrameAgainAndWritesNothing() {
        Strand strand = strand();
        TLSOptionConfig__init_Frame frame = new TLSOptionConfig__init_Frame();
        frame.$_self = new MapValueImpl(new BType("TLSOptionConfig"));
        // _2 and the state are set only to check that the frame saved again carries them
        // unchanged.
        frame._2 = true;
        frame.state = 9;
        strand.frames[strand.resumeIndex++] = frame;

        $value$TLSOptionConfig.$init(strand, new MapValueImpl(new BType("TLSOptionConfig")));

        assertEquals(1, strand.resumeIndex);
        // Slot 0, because the pop took resumeIndex from 1 to 0 and the save put it back to 1.
        TLSOptionConfig__init_Frame saved = (TLSOptionConfig__init_Frame) strand.frames[0];
        assertSame(frame.$_self, saved.$_self);
        assertTrue(saved._2);
        assertEquals(9, saved.state);
        assertTrue(saved.$_self.isEmpty());
    }
}
