/*
 * Tests the lifecycle functions on fresh strands, then drives $moduleInit through saved frames
 * pushed by hand to check where it resumes and what it saves.
 */
package caltelin.istio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.junit.Test;

/**
 * The module's init, start and stop, as the host calls them.
 */
public class ModuleLifecycleTest {

    private static Strand strand() {
        return new Strand(new Scheduler(false));
    }

    @Test
    public void moduleInitsStartsAndStops() {
        Strand strand = strand();
        assertNull(___init.$moduleInit(strand));
        assertNull(___init.$moduleStart(strand));
        assertNull(___init.ballerinax_istio_0_0_0__stop_(strand));
        // A resumeIndex of 0 shows no call left a frame behind.
        assertEquals(0, strand.resumeIndex);

        Strand cancelled = strand();
        cancelled.cancel = true;
        assertThrows(ErrorValue.class, () -> ___init.$moduleInit(cancelled));
    }

    @Test
    public void moduleInitResumesFromItsFrameAndSavesAnUnknownState() {
        Strand strand = strand();
        $moduleInitFrame frame = new $moduleInitFrame();
        ErrorValue error = new ErrorValue("init failed");
        frame._0 = error;
        frame._1 = true;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        // At state 1 the init is not run again: the saved error is returned as is, and the pop
        // leaves resumeIndex at 0.
        assertSame(error, ___init.$moduleInit(strand));
        assertEquals(0, strand.resumeIndex);

        // The same frame object is pushed again at state 7, which has no case, so $moduleInit
        // pushes a new frame with the same locals into slot 0.
        frame.state = 7;
        strand.frames[strand.resumeIndex++] = frame;
        assertNull(___init.$moduleInit(strand));
        $moduleInitFrame saved = ($moduleInitFrame) strand.frames[0];
        assertEquals(1, strand.resumeIndex);
        assertSame(error, saved._0);
        assertEquals(7, saved.state);
    }
}
