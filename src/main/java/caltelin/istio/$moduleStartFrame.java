/*
 * Public mutable holder with no methods: an Object _ret, seventeen alternating Object and boolean
 * fields from _0 through _33, and an int state, starting as null, false and 0.
 */
package caltelin.istio;

public class $moduleStartFrame {
    public Object _ret;
    public Object _0;
    public boolean _1;
    public Object _2;
    public boolean _3;
    public Object _4;
    public boolean _5;
    public Object _6;
    public boolean _7;
    public Object _8;
    public boolean _9;
    public Object _10;
    public boolean _11;
    public Object _12;
    public boolean _13;
    public Object _14;
    public boolean _15;
    public Object _16;
    public boolean _17;
    public Object _18;
    public boolean _19;
    public Object _20;
    public boolean _21;
    public Object _22;
    public boolean _23;
    public Object _24;
    public boolean _25;
    public Object _26;
    public boolean _27;
    public Object _28;
    public boolean _29;
    public Object _30;
    public boolean _31;
    public Object _32;
    public boolean _33;
    /**
     * state has no setter or range check, so any int value can be stored in it directly.
     */
    public int state;
}
