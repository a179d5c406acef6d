// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

/**
 * A map value of a given type; its fields keep the order in which they were stored.
 */
public class MapValueImpl extends LinkedHashMap<String, Object> implements MapValue {
    private final BType type;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public BType getType() {
        return type;
    }
}
