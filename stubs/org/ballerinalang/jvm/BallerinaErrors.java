// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Makes the runtime's error values.
 */
public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("the strand was cancelled");
    }
}
