/*
 * Defines the renderer methods with neutral defaults: getters return zero, image methods return
 * null, setters do nothing and transformPoint returns (0, 0). DEFAULT overrides only
 * createPalette, which DscRenderer delegates to.
 */
package com.mimero.dsc;

import android.graphics.Bitmap;

/*
 * Generic renderer
 */

public class Renderer {

    public void setDepth(float depth) {};
    public float getRotation() { return 0; };
    public void setDisplayWidth(float width) {
        return;
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public float getAspectRatio() {
        return 0;
    }

    public Point2F transformPoint(Point2F pt) {
        return new Point2F(0, 0);
    }

    public Bitmap createImage() {
        return null;
    }

    public Bitmap createScaledImage() {
        return null;
    }

    public float getScale() {
        return 0;
    }

    public Bitmap createPalette() {
        // throw null raises a NullPointerException, so a subclass without its own palette fails
        // here.
        throw null;
    }

    public static final Renderer DEFAULT = new Renderer() {

        @Override
        public Bitmap createPalette() {
            ColorMap map = new ColorMap(0);
            int[] p = new int[256];

            if (map.levels != null) {
                for (int i = 0; i < 256; i++) {
                    int a = map.levels[i]/256;
                    // Entries are stored in reverse in a bitmap 1 pixel wide, so row 0 holds entry
                    // 255; without levels row 0 is opaque white and row 255 black. Each level is
                    // divided by 256 before filling red, green and blue.
                    p[255-i] = 0xFF000000 + (a << 16) + (a << 8) + a;
                }
            } else {
                for (int i = 0; i < 256; i++) {
                    p[255-i] = 0xFF000000 + (i << 16) + (i << 8) + i;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(p, 1, 256, Bitmap.Config.ARGB_8888);
            return bitmap;
        }
    };
}
