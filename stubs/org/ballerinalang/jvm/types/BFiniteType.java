// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.types;

import java.util.Set;

/**
 * A type whose members are exactly the values it is given.
 */
public class BFiniteType extends BType {
    private final Set<Object> values;

    public BFiniteType(String name, Set<Object> values) {
        super(name);
        this.values = values;
    }

    public boolean contains(Object value) {
        return values.contains(value);
    }
}
