/*
 * Holds self, value and state that GatewayConfig__init_ saves and restores.
 */
package caltelin.istio;

import org.ballerinalang.jvm.values.MapValue;

public class GatewayConfig__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
