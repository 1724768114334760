package com.mimero.imaging;

import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptC;

/**
 * Scan-conversion script: holds the rotation angle and output width the kernel reads, and the
 * kernel that fills the per-pixel index table.
 */
public class ColorMapper2 extends ScriptC {
    public float angle;
    public int outWidth;

    public ColorMapper2(RenderScript rs) {
        super(rs, "colormapper2", new byte[0], new byte[0]);
    }

    public synchronized void setAngle(float v) {
        angle = v;
        setVar(0, v);
    }

    public synchronized void setOutWidth(int v) {
        outWidth = v;
        setVar(2, v);
    }

    public void computeIndices(Allocation ain, Allocation aout) {
        forEach(1, ain, aout, null);
    }
}
