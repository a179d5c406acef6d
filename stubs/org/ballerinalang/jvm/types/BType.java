// Stand-in for the runtime, which is not here: only what this project calls.
package org.ballerinalang.jvm.types;

/**
 * A type with a name, such as a record type handed to a record's constructor.
 */
public class BType {
    private final String name;

    public BType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
