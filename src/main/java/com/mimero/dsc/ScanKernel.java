package com.mimero.dsc;

import android.os.AsyncTask;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;

import com.mimero.imaging.ColorMapper2;
import com.mimero.smartuskit.ScriptField_DSC_INDEX_TAG;

/*
 * State of one scan conversion: the sector geometry, the buffers RsScanConverter fills, and the
 * tasks that map beam data (lines x samples) to RGBA display pixels through the color table.
 */

public class ScanKernel {
    public RenderScript rs;
    public ColorMapper2 script;

    // Output image size without rotation, and with the current rotation
    public int width;
    public int height;
    public int outWidth;
    public int outHeight;
    public float lastAngle = 0;

    public int lineCount;
    public int sampleCount;
    public int beginLine;
    public int endLine;
    public int beginSample;
    public int endSample;

    // Geometry: inner radius, sector angle (radians), sample spacing, samples shown
    public float radius;
    public float sectorAngle;
    public float sampleSpacing;
    public int depthSamples;
    public int[] colors;

    public ScriptField_DSC_INDEX_TAG indexTags;
    public byte[] outputPixels;
    public Allocation outputAllocation;
    public Allocation colorBuffer;
    public Allocation colorBackBuffer;
    public Allocation grayBuffer;
    public Allocation grayBackBuffer;
    public Allocation colorRaw;
    public Allocation grayRaw;
    public Allocation rawInput;
    public byte[] rawOutput;

    public void init(RenderScript rs, ColorMapper2 script) {
        this.rs = rs;
        this.script = script;
    }

    /**
     * Same parameters as RsScanConverter: in is the inner radius, ba the sector angle, 770000/hu the
     * sample spacing, di the line count, stdep the samples per line and sa the samples shown.
     */
    public void configure(int outputWidth, int imageSize, float in, float ba, float hu, int di, int stdep, int sa, int[] colors) {
        width = outputWidth;
        height = imageSize;
        outWidth = width;
        outHeight = height;
        radius = in;
        sectorAngle = ba;
        sampleSpacing = (float) (770000.0 / hu);
        lineCount = di;
        sampleCount = stdep;
        depthSamples = sa;
        this.colors = colors;

        script.setOutWidth(width);
        outputPixels = new byte[width * height * 4];
        rawInput = Allocation.createSized(rs, Element.U8(rs), lineCount * sampleCount);
    }

    /**
     * Maps every output pixel back to its beam line and sample (nearest) and writes its color,
     * 4 bytes (R, G, B, A) per pixel. data holds lines firstLine..lastLine; pixels outside the
     * sector, those lines or the sample range stay transparent black.
     */
    public byte[] convert(byte[] data, int firstLine, int lastLine, int fromSample, int toSample, float angle, int w, int h) {
        byte[] out = new byte[w * h * 4];
        double half = sectorAngle / 2.0;
        double inner = radius;
        double outer = radius + sampleSpacing * depthSamples;
        if (radius < 0) {
            outer = -radius;
            inner = outer - sampleSpacing * depthSamples;
        }
        double spacing = (outer - inner * Math.cos(half)) / height;
        double cx = (w - 1) / 2.0;
        double apexY = -inner * Math.cos(half) / spacing;
        double rotation = angle / 180.0 * Math.PI;
        int lastSample = Math.min(sampleCount, depthSamples) - 1;
        if (toSample > fromSample) lastSample = Math.min(lastSample, toSample);
        int firstSample = Math.max(0, fromSample);

        for (int y = 0; y < h; y++) {
            double dy = (y - apexY) * spacing;
            for (int x = 0; x < w; x++) {
                double dx = (x - cx) * spacing;
                double r = Math.sqrt(dx * dx + dy * dy);
                double theta = Math.atan2(dx, dy) - rotation;
                int line = (int) Math.round((theta / sectorAngle + 0.5) * (lineCount - 1));
                int sample = (int) Math.round((r - inner) / sampleSpacing);
                if (line < firstLine || line > lastLine || line < 0 || line >= lineCount
                        || sample < firstSample || sample > lastSample) {
                    continue;
                }
                int index = (line - firstLine) * sampleCount + sample;
                if (index >= data.length) continue;
                int c = colors[data[index] & 0xFF];
                int o = (y * w + x) * 4;
                out[o] = (byte) (c >> 16);
                out[o + 1] = (byte) (c >> 8);
                out[o + 2] = (byte) c;
                out[o + 3] = (byte) (c >> 24);
            }
        }
        return out;
    }

    /** Reads count bytes out of a 1D allocation. */
    public static byte[] read(Allocation a, int count) {
        byte[] data = new byte[count];
        a.copy1DRangeTo(0, count, data);
        return data;
    }

    public class ColorScanTask extends AsyncTask<Integer, Void, Integer> {
        public int stepX;
        public int stepY;

        @Override
        protected Integer doInBackground(Integer... params) {
            byte[] data = read(colorRaw, (endLine - beginLine + 1) * sampleCount);
            byte[] pixels = convert(data, beginLine, endLine, beginSample, endSample, script.angle, outWidth, outHeight);
            System.arraycopy(pixels, 0, outputPixels, 0, Math.min(pixels.length, outputPixels.length));
            return 0;
        }
    }

    public class GrayScanTask extends AsyncTask<Integer, Void, Integer> {
        public int stepX;
        public int stepY;

        @Override
        protected Integer doInBackground(Integer... params) {
            byte[] data = read(grayRaw, (endLine - beginLine + 1) * sampleCount);
            byte[] pixels = convert(data, beginLine, endLine, beginSample, endSample, script.angle, outWidth, outHeight);
            System.arraycopy(pixels, 0, outputPixels, 0, Math.min(pixels.length, outputPixels.length));
            return 0;
        }
    }

    /** Converts a whole unrotated frame from rawInput into rawOutput (width x height RGBA). */
    public class RawScanTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            byte[] data = read(rawInput, lineCount * sampleCount);
            rawOutput = convert(data, 0, lineCount - 1, 0, 0, 0, width, height);
            return 0;
        }
    }
}
