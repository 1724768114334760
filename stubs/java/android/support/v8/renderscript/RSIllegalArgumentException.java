// Stand-in for RenderScript RSIllegalArgumentException: a bad argument to a RenderScript call.
package android.support.v8.renderscript;

public class RSIllegalArgumentException extends RuntimeException {
    public RSIllegalArgumentException(String string) {
        super(string);
    }
}
