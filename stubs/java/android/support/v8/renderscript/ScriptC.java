// Stand-in for RenderScript ScriptC: a compiled script; its bitcode is kept but never run (no RS runtime here).
package android.support.v8.renderscript;

public class ScriptC extends Script {
    protected ScriptC(RenderScript rs, String resName, byte[] bitcode32, byte[] bitcode64) {
        super(rs);
    }
}
