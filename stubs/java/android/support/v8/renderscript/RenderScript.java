// Stand-in for the RenderScript support library (android.support.v8.renderscript). No GPU or RS runtime here: data
// lives in Java arrays, copies really happen, kernels (forEach) pass input through unchanged, invokes do nothing, and
// ScriptIntrinsicBlur blurs on the CPU.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context ctx) {
        return new RenderScript();
    }

    /** Size in bytes of a pointer in script memory. */
    public static int getPointerSize() {
        return 8;
    }

    public void destroy() {
    }
}
