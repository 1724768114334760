// Stand-in for RenderScript BaseObj: the base of objects a script can hold.
package android.support.v8.renderscript;

public class BaseObj {
    final RenderScript mRS;

    BaseObj(RenderScript rs) {
        mRS = rs;
    }
}
