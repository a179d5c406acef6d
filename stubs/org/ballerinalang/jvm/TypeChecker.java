// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Checks values against types.
 */
public class TypeChecker {

    /**
     * Gives the value back when it belongs to the type. Only finite types are cast in this
     * project, so only their members are checked.
     */
    public static Object checkCast(Object value, BType type) {
        if (type instanceof BFiniteType && !((BFiniteType) type).contains(value)) {
            throw new ErrorValue("'" + value + "' cannot be cast to '" + type.getName() + "'");
        }
        return value;
    }
}
