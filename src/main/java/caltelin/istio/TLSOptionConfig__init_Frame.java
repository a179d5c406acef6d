/*
 * Holds self, eight typed locals in _2 to _9, and state, which TLSOptionConfig__init_ saves and
 * restores across a suspension.
 */
package caltelin.istio;

import org.ballerinalang.jvm.values.MapValue;

public class TLSOptionConfig__init_Frame {
    public Object _1;
    public MapValue $_self;
    public boolean _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public String _6;
    public MapValue _7;
    public String _8;
    public Object _9;
    public int state;
}
