/*
 * Passes one 8-bit image through FilterScript's kernel. The bytes are copied into a
 * width-by-height RenderScript allocation, filtered into a second allocation of the same type
 * using the preset and level, and copied back into a new array.
 */
package com.mimero.imaging;

import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Type;

/**
 * Filters an image through filterGraph. Returns null until RenderScriptInitializer has set
 * renderScript and filterGraph, so ImageProcessor falls back to its own pipeline.
 */
public class ColorMapper {
    public RenderScript renderScript;
    public FilterScript filterGraph;

    public byte[] process(byte[] input, int width, int height, int preset, int level) {
        if (renderScript == null || filterGraph == null) {
            return null;
        }
        Type type = Type.createXY(renderScript, Element.U8(renderScript), width, height);
        Allocation in = Allocation.createTyped(renderScript, type);
        Allocation out = Allocation.createTyped(renderScript, type);
        in.copy2DRangeFrom(0, 0, width, height, input);
        filterGraph.forEachFilter(in, out, preset, level);
        // One byte per pixel, so a 640x480 frame yields 307200 bytes.
        byte[] output = new byte[width * height];
        out.copy2DRangeTo(0, 0, width, height, output);
        // Each call creates and frees its own allocations and type, so nothing carries over from
        // one call to the next.
        in.destroy();
        out.destroy();
        type.destroy();
        return output;
    }
}
