/*
 * Method-free holder of one public Object _0 and an int state.
 */
package caltelin.istio;

public class ballerinax_istio_0_0_0__stop_Frame {
    public Object _0;
    public int state;
}
