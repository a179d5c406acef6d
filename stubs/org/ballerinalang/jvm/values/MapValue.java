// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.values;

import java.util.Map;

/**
 * A record's value: a map of field name to field value.
 */
public interface MapValue extends Map<String, Object> {
}
