// Stand-in for RenderScript BaseObj: the base of objects a script can hold.
package android.support.v8.renderscript;

public class BaseObj {
    final RenderScript mRS;

    boolean mDestroyed;

    BaseObj(RenderScript rs) {
        mRS = rs;
    }

    /** Frees the object; an allocation used after this throws, as the library's does. */
    public void destroy() {
        mDestroyed = true;
    }
}
