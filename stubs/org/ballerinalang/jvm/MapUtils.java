// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Field access on map values.
 */
public class MapUtils {

    public static void handleMapStore(MapValue map, String fieldName, Object value) {
        map.put(fieldName, value);
    }
}
