package com.mimero.dsc;

/*
 * Gray-level map of a probe: 256 levels (0..65535) from the preset's lut. A map built from a mode
 * number has no levels and stands for the plain linear ramp.
 */

public class ColorMap {
    public int[] levels;

    public ColorMap(int mode) {
        levels = null;
    }

    public ColorMap(int[] levels) {
        this.levels = levels;
    }

    /**
     * 256 opaque ARGB grays, entry i for sample value i.
     */
    public int[] getColors() {
        int[] colors = new int[256];
        for (int i = 0; i < 256; i++) {
            int a = levels != null ? levels[i] / 256 : i;
            colors[i] = 0xFF000000 + (a << 16) + (a << 8) + a;
        }
        return colors;
    }
}
