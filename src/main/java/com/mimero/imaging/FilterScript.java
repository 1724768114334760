package com.mimero.imaging;

import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptC;

/**
 * Filter script used by ColorMapper: one kernel filtering an 8-bit image with the preset and
 * level set before it runs.
 */
public class FilterScript extends ScriptC {
    public FilterScript(RenderScript rs) {
        super(rs, "filterscript", new byte[0], new byte[0]);
    }

    public void forEachFilter(Allocation ain, Allocation aout, int preset, int level) {
        synchronized (this) {
            setVar(0, preset);
            setVar(1, level);
        }
        forEach(0, ain, aout, null);
    }
}
