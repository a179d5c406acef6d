/*
 * Runs the module's lifecycle on a strand the caller gives. $moduleInit and $moduleStart call the
 * module's own init and start and return any ErrorValue those return, while stop has no wrapper.
 * Every function first sets an empty channel list and throws when the strand is cancelled.
 * Otherwise it starts at state 0, or pops its own frame from strand.frames and continues from the
 * saved state. State 0 does the work and falls through to state 1, which returns; any other state
 * pushes a new frame holding the locals and returns null.
 */
package caltelin.istio;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * The module's lifecycle, as the host calls it: its module init and start, and the module's own
 * init, start and stop. Each follows the records' init: a cancelled strand throws, a saved frame
 * is resumed, and an unknown state saves its frame again.
 */
public class ___init {

    public static Object $moduleInit(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before any frame is popped, so a cancelled call leaves
        // resumeIndex and the frame stack unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object returned = null;
            Object result = null;
            boolean isError = false;
            int state = 0;
            // A positive resumeIndex means a frame is waiting; the pre-decrement pops the top one,
            // which must be a $moduleInitFrame or the cast throws ClassCastException.
            if (strand.resumeIndex > 0) {
                $moduleInitFrame frame = ($moduleInitFrame)strand.frames[--strand.resumeIndex];
                returned = frame._ret;
                result = frame._0;
                isError = frame._1;
                state = frame.state;
            }

            // This module imports none with an init of its own, so only its own init is called.
            switch (state) {
                // No break: after the init runs, control falls into case 1 to return, and state 1
                // is also where a saved frame would resume.
                case 0:
                    result = ballerinax_istio_0_0_0__init_(strand);
                    // Only a returned ErrorValue counts as failure; an ErrorValue thrown by the
                    // init is unchecked and leaves this method at once.
                    isError = result instanceof ErrorValue;
                    state = 1;
                case 1:
                    // An error from the init ends module init at once, as its result.
                    returned = isError ? result : null;
                    return returned;
                // Reached only for a state other than 0 or 1, which only a resumed frame can
                // bring; with resumeIndex 1 and a frame at state 7, the pop makes it 0, this push
                // makes it 1 again, and the caller gets null with nothing done.
                default:
                    $moduleInitFrame frame = new $moduleInitFrame();
                    frame._ret = returned;
                    frame._0 = result;
                    frame._1 = isError;
                    frame.state = state;
                    // The frame array has 100 slots, so a push at resumeIndex 100 throws
                    // ArrayIndexOutOfBoundsException.
                    strand.frames[strand.resumeIndex++] = frame;
                    return null;
            }
        }
    }

    /**
     * Same shape as $moduleInit, but around the module's own start: null on success, the returned
     * ErrorValue otherwise.
     */
    public static Object $moduleStart(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object returned = null;
            Object result = null;
            boolean isError = false;
            int state = 0;
            if (strand.resumeIndex > 0) {
                $moduleStartFrame frame = ($moduleStartFrame)strand.frames[--strand.resumeIndex];
                returned = frame._ret;
                result = frame._0;
                isError = frame._1;
                state = frame.state;
            }

            switch (state) {
                case 0:
                    result = ballerinax_istio_0_0_0__start_(strand);
                    isError = result instanceof ErrorValue;
                    state = 1;
                case 1:
                    returned = isError ? result : null;
                    return returned;
                default:
                    $moduleStartFrame frame = new $moduleStartFrame();
                    frame._ret = returned;
                    frame._0 = result;
                    frame._1 = isError;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return null;
            }
        }
    }

    /**
     * Starting fresh it returns null at once; resumed at state 1 it returns whatever result its
     * frame held, and resumed at any other state it saves the frame again and returns null.
     */
    public static Object ballerinax_istio_0_0_0__init_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object result = null;
            int state = 0;
            if (strand.resumeIndex > 0) {
                ballerinax_istio_0_0_0__init_Frame frame = (ballerinax_istio_0_0_0__init_Frame)strand.frames[--strand.resumeIndex];
                result = frame._0;
                state = frame.state;
            }

            // The module has no state of its own, so each of its lifecycle functions ends with nil.
            switch (state) {
                case 0:
                    result = null;
                    state = 1;
                case 1:
                    return result;
                default:
                    ballerinax_istio_0_0_0__init_Frame frame = new ballerinax_istio_0_0_0__init_Frame();
                    frame._0 = result;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return null;
            }
        }
    }

    /**
     * Follows the same states as the module's own init and likewise does no work of its own.
     */
    public static Object ballerinax_istio_0_0_0__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object result = null;
            int state = 0;
            if (strand.resumeIndex > 0) {
                ballerinax_istio_0_0_0__start_Frame frame = (ballerinax_istio_0_0_0__start_Frame)strand.frames[--strand.resumeIndex];
                result = frame._0;
                state = frame.state;
            }

            switch (state) {
                case 0:
                    result = null;
                    state = 1;
                case 1:
                    return result;
                default:
                    ballerinax_istio_0_0_0__start_Frame frame = new ballerinax_istio_0_0_0__start_Frame();
                    frame._0 = result;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return null;
            }
        }
    }

    /**
     * The last lifecycle call; with the same states as init and start, a fresh call returns null
     * and leaves resumeIndex where it was.
     */
    public static Object ballerinax_istio_0_0_0__stop_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object result = null;
            int state = 0;
            if (strand.resumeIndex > 0) {
                ballerinax_istio_0_0_0__stop_Frame frame = (ballerinax_istio_0_0_0__stop_Frame)strand.frames[--strand.resumeIndex];
                result = frame._0;
                state = frame.state;
            }

            switch (state) {
                case 0:
                    result = null;
                    state = 1;
                case 1:
                    return result;
                default:
                    ballerinax_istio_0_0_0__stop_Frame frame = new ballerinax_istio_0_0_0__stop_Frame();
                    frame._0 = result;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return null;
            }
        }
    }
}
