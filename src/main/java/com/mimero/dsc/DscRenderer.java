/*
 * Converts sector-scan geometry into display pixels and turns stored 32-bit RGBA bytes into
 * Android bitmaps. The constructor derives pixelSpacing, the physical units per image row, and
 * origin, the apex position in pixels, from the sector parameters. transformPoint then uses both,
 * together with scale and the display size, to map a (beam, sample) point onto the shown image.
 * setDepth sets scale and setDisplayWidth the width that createScaledImage and getWidth divide by
 * it, while centerPixels crops or pads rows to that width.
 */
package com.mimero.dsc;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/*
 * Renders scan-converted pixel data (32-bit color) and maps beam coordinates to display coordinates.
 */

public class DscRenderer extends Renderer {
    public int width;
    public int height;
    public int beamCount;
    public float sectorAngle;
    public float sectorSpan;
    public float sampleCount;
    public float sampleSpacing;

    public byte[] rawData;
    public float scale;
    public float pixelSpacing;
    public Point2F origin;
    public float displayWidth;
    public float displayDepth;

    public DscRenderer(String dscType, byte[] pixels, byte[] extraPixels, byte[] moreExtraPixels, int width, int height, int beamCount, int beamHeight,
                float bytesPerSample, float sectorAngle, int depthSamples, float sampleSpacing) {
        // Results are unused
        Math.sin(0);
        Math.cos(0);
        Math.tan(0);

        this.rawData = pixels;
        this.width = width;
        this.height = height;
        this.beamCount = beamCount;
        // The sectorAngle field receives the bytesPerSample argument and sectorSpan the
        // sectorAngle argument; the sign of sectorAngle picks one of two geometries here and in
        // transformPoint.
        this.sectorAngle = bytesPerSample;
        this.sectorSpan = sectorAngle;
        this.sampleCount = depthSamples;
        this.sampleSpacing = sampleSpacing;

        // Calculates pixel spacing.
        double fl1, fl2, fl3;
        // fl3 is the image's physical depth: sector depth fl2 plus the sag of the near arc.
        // Example: bytesPerSample 10, sector π/2, 100 samples at 0.5 give fl1 = 10·(1−cos 45°) ≈
        // 2.93, fl2 = 50, fl3 ≈ 52.93, and with height 200 a pixelSpacing ≈ 0.265.
        fl1 = bytesPerSample * (1-Math.cos(sectorAngle/2.0));
        fl2 = this.sampleSpacing * this.sampleCount;
        // With a negative sectorAngle its magnitude is the outer radius, so the sag comes from the
        // inner radius −sectorAngle − fl2.
        fl3 = this.sectorAngle < 0 ? (-this.sectorAngle - fl2) * (1 - Math.cos(this.sectorSpan/2.0)) + fl2 : fl1 + fl2;

        this.pixelSpacing = (float) (fl3 / this.height);

        this.origin = new Point2F(0, 0);
        this.origin.x = (this.width - 1)/ 2.0f;
        // For positive sectorAngle the apex is on the centre column above row 0; the example above
        // gives y ≈ −7.07/0.265 ≈ −26.7.
        this.origin.y =  (float) (-this.sectorAngle * Math.cos(this.sectorSpan/2)/this.pixelSpacing);

        // For negative sectorAngle the apex lies below the image, and transformPoint flips y to
        // match.
        if (this.sectorAngle < 0) this.origin.y = -this.sectorAngle / this.pixelSpacing;

        this.scale = 1.0f;

        // By default they are width/height of the image
        this.displayWidth = width;
        this.displayDepth = height;
    }

    /**
     * Fits rows of 4-byte pixels renderWidth wide into rows displayWidth wide: a wider source
     * keeps its centre columns, a narrower one is centred in zero padding. Example: renderWidth
     * 10, displayWidth 6 gives offset 2, so each row takes source columns 2–7. Equal widths return
     * srcPixels itself.
     */
    public byte[] centerPixels(byte[] srcPixels, int aHeight, int renderWidth, int displayWidth) {
        if (renderWidth == displayWidth) return srcPixels;

        assert aHeight > 0 && renderWidth > 0 && displayWidth > 0;
        assert renderWidth % 2 == 0 && displayWidth % 2 == 0;

        byte[] pixels = new byte[srcPixels.length];
        for (int i = 0; i < srcPixels.length; i++) {
            pixels[i] = srcPixels[i];
        }

        byte[] out = new byte[displayWidth * aHeight * 4];

        if (renderWidth > displayWidth) {
            int offset = (renderWidth - displayWidth) / 2;

            for (int i = 0; i < aHeight; i++) {
                System.arraycopy(pixels, i * renderWidth * 4 + offset * 4, out, i * displayWidth * 4, displayWidth * 4);
            }
        } else {
            int offset = (displayWidth - renderWidth) / 2;

            for (int i = 0; i < aHeight; i++) {
                System.arraycopy(pixels, i * renderWidth * 4, out, i * displayWidth * 4 + offset * 4, renderWidth * 4);
            }
        }

        return out;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public Bitmap createImage() {
        byte[] pixels;
        int w, h;

        w = width;
        h = height;

        // Renderers built by RendererCache pass null pixels, so this returns null until rawData is
        // assigned.
        if (rawData == null) return null;

        // Since w equals width, centerPixels returns rawData unchanged, and copyPixelsFromBuffer
        // needs at least width·height·4 bytes in it.
        pixels = centerPixels(rawData, height, width, w);

        Bitmap bitmap = null;
        h = height;

        if (pixels != null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            ByteBuffer buffer = ByteBuffer.wrap(pixels);
            bitmap.copyPixelsFromBuffer(buffer);
        }
        return bitmap;
    }

    @Override
    public Bitmap createPalette() {
        return DEFAULT.createPalette();
    }

    @Override
    public Bitmap createScaledImage() {
        byte[] pixels;
        int w, h;

        // Rounded, then forced even for centerPixels; e.g. displayWidth 641 at scale 1 gives 641,
        // then 640.
        w = (int)(displayWidth/scale + 0.5); w = (w / 2) * 2;

        if (rawData == null) return null;

        pixels = centerPixels(rawData, height, width, w);

        Bitmap bitmap = null;
        h = height;

        if (pixels != null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            ByteBuffer buffer = ByteBuffer.wrap(pixels);
            bitmap.copyPixelsFromBuffer(buffer);
        }
        return bitmap;
    }

    @Override
    public int getWidth() {
        return (int) (displayWidth /scale + 0.5) / 2 * 2;
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    @Override
    public float getAspectRatio() {
        return pixelSpacing/scale;
    }

    @Override
    public void setDisplayWidth(float width) {
        assert width > 0;
        displayWidth = width;
    }

    @Override
    public void setDepth(float depth) {
        this.displayDepth = depth;
        // Example: depth 400 over height 200 gives scale 2, halving the width from getWidth and
        // createScaledImage.
        scale = depth/(float)height;
    }

    @Override
    public float getRotation() {
        return displayDepth;
    }

    @Override
    public Point2F transformPoint(Point2F origin) {
        assert origin != null;

        // Maps (beam index, sample index) to display pixel coordinates
        double xs, ys, xp, yp;
        // x is the beam index, y the sample index; the radius adds sectorAngle to the sample depth
        // and is negated in the negative geometry.
        double j = origin.x;
        double i = (double) origin.y * this.sampleSpacing + this.sectorAngle;
        double ps;

        if (this.sectorAngle < 0) i = -i;

        // Beams are spread evenly over sectorSpan and centred, so with 5 beams beam 4 sits at
        // +sectorSpan/2; beamCount must be at least 2 for a finite step.
        ps = (double) this.sectorSpan/(this.beamCount-1);
        xs = i * Math.sin(ps * (j - (this.beamCount-1)/2.0));
        ys = i * Math.cos(ps * (j - (this.beamCount-1)/2.0));
        xp = (float) (xs/this.pixelSpacing + this.origin.x) + 0.5f;
        yp = (float) (ys/this.pixelSpacing + this.origin.y) + 0.5f;

        if (this.sectorAngle < 0) {
            yp = (float) (-ys/this.pixelSpacing + this.origin.y) + 0.5f;
        }

        Point2F ret = new Point2F((float) xp, (float) yp);
        // Shifts x by half the gap between the display width at image-height scale and the image
        // width; e.g. displayWidth 800, displayDepth 400, height 200, width 300 adds 50.
        ret.x += ((double) (displayWidth/displayDepth*height) - width)/2.0;

        ret.x *= scale;
        ret.y *= scale;

        return ret;
    }
}
