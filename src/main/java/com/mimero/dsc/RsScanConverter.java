/*
 * Converts raw beam frames into display images through one RenderScript ScanKernel set up by the
 * constructor. The constructor sizes the output from the sector geometry and configures the
 * kernel. colorScan and grayScan then fill the kernel's fields, rebuild its allocations when the
 * angle, output width or mode changes, copy in the frame, run a task on the thread pool and wait
 * for it; rawProcess does the same for whole frames. Every call writes the same kernel fields and
 * returns kernel-owned arrays, and the static context must be set before the first instance is
 * made.
 */
package com.mimero.dsc;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Type;

import com.mimero.imaging.ColorMapper2;
import com.mimero.smartuskit.ScriptField_DSC_INDEX_TAG;

/*
 * Class to handle scan conversion using RS.
 */

public class RsScanConverter extends ScanConverter {
    // Current scan parameters
    public float bytesPerSample;
    public float baseWidth;
    public int baseHeight;
    public int sectorCount;
    public float scale;
    public int depthSamples;

    public int imageSize;
    public int outputWidth;

    public ScanKernel kernel;

    // Mode whose buffers were last built for a rotated angle
    private boolean lastGray;

    static public Context context;

    /**
     * Sizes the output so that outputWidth·imageSize stays near 768·400 = 307200 pixels while
     * keeping the sector's width-to-depth ratio.
     */
    public RsScanConverter(float in, float ba, float hu, int di, int stdep, int sa, ColorMap colormap) {
        bytesPerSample = in;
        baseWidth = ba;
        baseHeight = di;
        sectorCount = stdep;
        // scale, used as depth per sample, is 770000 divided by hu; e.g. hu 7,700,000 gives 0.1.
        double exactScale = 770000.0/hu;
        scale = (float) exactScale;
        depthSamples = sa;

        // tempHeight is the sector depth, topHeight the far radius and height the near radius; a
        // negative in gives the far radius directly as −in, and the near one is what remains.
        double tempHeight = exactScale * sa;
        double topHeight = in + tempHeight;
        double height = in;
        
        if (in < 0) {
            topHeight = -in;
            height = topHeight - tempHeight;
        }
        // Bounding-box width over depth: chord 2·R·sin(ba/2) over R − r·cos(ba/2); e.g. R 60, r
        // 10, ba π/2 give 84.85/52.93 ≈ 1.6.
        double width = 2 * topHeight * Math.sin(ba/2.0) / (topHeight - height * Math.cos(ba/2.0));
        // Adding 0.5f before the cast rounds to nearest. Example: ratio 1.6 gives sqrt(192000) ≈
        // 438.2, so imageSize 438 and outputWidth round(700.8) = 701.
        imageSize = (int)((float) Math.sqrt(768 * 400.0/width) + 0.5f);		//round up in a hack way

        outputWidth = (int)(width * imageSize + 0.5);
        // Made even, e.g. 701 becomes 700, because DscRenderer.centerPixels asserts even widths.
        outputWidth = (outputWidth/2)*2;

        int[] colors = colormap.getColors();

        // Each converter creates its own RenderScript context from the static context.
        RenderScript rs = RenderScript.create(context);
        ColorMapper2 colorMapper = new ColorMapper2(rs);

        kernel = new ScanKernel();
        kernel.init(rs, colorMapper);
        kernel.configure(outputWidth, imageSize, in, ba, hu, di, stdep, sa, colors);
    }

    @Override
    public void setColorMap(ColorMap colormap) {
        assert kernel != null;
    }

    @Override
    public byte[] convertColor(byte[] rawData, float angle, int beginLine, int endLine, int beginSample, int endSample) {
        return colorScan(rawData, angle, beginLine, endLine, beginSample, endSample);
    }

    @Override
    public byte[] convertGray(byte[] rawData, float angle, int beginLine, int endLine, int beginSample, int endSample) {
        return grayScan(rawData, angle, beginLine, endLine, beginSample, endSample);
    }

    @Override
    public byte[] processRaw(byte[] rawData, int beginLine, int endLine) {
        return rawProcess(rawData, beginLine, endLine);
    }

    /**
     * Runs one color frame through the shared kernel. Buffers persist in the kernel between calls
     * and are rebuilt only when the angle, the width or the mode changes. Calls must not overlap, since they
     * all write the same kernel fields.
     */
    private byte[] colorScan(byte[] rawData, float angle, int beginLine, int endLine, int beginSample, int endSample) {
        ScanKernel sk = kernel;

        sk.beginSample = beginSample;
        sk.endSample = endSample;
        sk.beginLine = beginLine;
        sk.endLine = endLine;

        // Determine actual length, width heights
        sk.outWidth = (angle != 0 && angle == sk.lastAngle) ? sk.script.outWidth : sk.width;
        sk.outHeight = sk.height;

        sk.script.setAngle(angle);

        // Creates an new allocation to out actul ouput buffer if needed
        if (angle != 0 && (angle != sk.lastAngle || lastGray)) {
            lastGray = false;
            // Rotation widens the buffers by mIS columns on each side, the height times the sine
            // of the angle in degrees; e.g. height 400 at 30° adds 200 each side, so width 600
            // becomes 1000.
            int mIS = (int) (sk.height * Math.sin(Math.abs(angle)/180.0*Math.PI) + 0.5);
            sk.outWidth = sk.width + 2 * mIS;
            sk.lastAngle = angle;
            sk.script.setOutWidth(sk.outWidth);
            synchronized (sk.script) {
                sk.script.setVar(3, sk.outHeight);
            }

            // One index tag per output pixel, bound at slot 16 and filled by computeIndices before
            // any frame is scanned at this angle.
            sk.indexTags = ScriptField_DSC_INDEX_TAG.create1D(sk.rs, sk.outWidth*sk.outHeight);
            if (sk.indexTags == null) {
                sk.script.bindAllocation(null, 16);
            } else {
                sk.script.bindAllocation(sk.indexTags.getAllocation(), 16);
            }
            sk.script.computeIndices(sk.indexTags.getAllocation(), sk.indexTags.getAllocation());

            Type outputType = Type.createXY(sk.rs, Element.U8_4(sk.rs), sk.outWidth, sk.outHeight);
            // outputPixels, the array this method returns, holds 4 bytes per output pixel to match
            // outputAllocation.
            sk.outputPixels = new byte[sk.outWidth*sk.outHeight*4];
            sk.outputAllocation = Allocation.createTyped(sk.rs, outputType);

            Type intermediateType = Type.createXY(sk.rs, Element.U8(sk.rs), sk.outWidth, sk.outHeight);

            sk.colorBuffer = Allocation.createTyped(sk.rs, intermediateType);
            synchronized (sk.script) {
                // The row stride in bytes of colorBuffer goes to slot 9; the back buffer shares
                // its type.
                sk.script.setVar(9, (int) sk.colorBuffer.getStride());
            }
            sk.colorBackBuffer = Allocation.createTyped(sk.rs, intermediateType);

        }

        // Without rotation the buffers are rebuilt only when the output width changed
        if (angle == 0 ) {
            // Resetting lastAngle makes any later nonzero angle rebuild; at angle 0 no index tags
            // are built.
            sk.lastAngle = 0;
            if (sk.outWidth != sk.script.outWidth) {
                Type outputType = Type.createXY(sk.rs, Element.U8_4(sk.rs), sk.outWidth, sk.outHeight);
                sk.outputPixels = new byte[sk.outWidth*sk.outHeight*4];
                sk.outputAllocation = Allocation.createTyped(sk.rs, outputType);

                Type intermediateType = Type.createXY(sk.rs, Element.U8(sk.rs), sk.outWidth, sk.outHeight);

                sk.colorBuffer = Allocation.createTyped(sk.rs, intermediateType);
                synchronized (sk.script) {
                    sk.script.setVar(9, (int) sk.colorBuffer.getStride());
                }
                sk.colorBackBuffer = Allocation.createTyped(sk.rs, intermediateType);

                sk.script.setOutWidth(sk.outWidth);
                synchronized (sk.script) {
                    sk.script.setVar(3, sk.outHeight);
                }
            }
        }

        // Copy data into the allocation in kernel
        if (sk.colorRaw == null) {
            // Created once with room for a whole frame of lineCount·sampleCount bytes, then
            // reused.
            sk.colorRaw = Allocation.createSized(sk.rs, Element.U8(sk.rs), sk.lineCount*sk.sampleCount);
        }
        sk.colorRaw.copy1DRangeFrom(0, (endLine-beginLine+1)*sk.sampleCount, rawData);

        // Bound on every call because a rebuild may have replaced colorBuffer and colorBackBuffer.
        sk.script.bindAllocation(sk.colorRaw, 13);
        sk.script.bindAllocation(sk.colorBuffer, 14);
        sk.script.bindAllocation(sk.colorBackBuffer, 15);

        try {
            ScanKernel.ColorScanTask task = sk.new ColorScanTask();
            task.stepX = 1;
            task.stepY = 1;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
            // get blocks until the task ends, so the method returns only after the frame is
            // processed; an exception is printed and outputPixels is still returned.
            task.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sk.outputPixels;
    }

    /**
     * Returns null for a missing or partial frame, or when processing fails.
     */
    private byte[] rawProcess(byte[] rawData, int beginLine, int endLine) {
        ScanKernel sk = kernel;

        // Only complete frames are processed
        if (rawData == null || rawData.length != sk.lineCount * sk.sampleCount) {
            return null;
        }

        try {
            // Unlike the scan paths, the whole frame goes into rawInput and its dimensions are
            // sent to slots 5 and 6 on every call.
            sk.rawInput.copy1DRangeFrom(0, sk.lineCount * sk.sampleCount, rawData);
            sk.script.bindAllocation(sk.rawInput, 7);
            synchronized (sk.script) {
                sk.script.setVar(5, sk.lineCount);
            }
            synchronized (sk.script) {
                sk.script.setVar(6, sk.sampleCount);
            }

            ScanKernel.RawScanTask task = sk.new RawScanTask();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
            // Blocks until the task ends; an exception here makes the method return null.
            task.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return sk.rawOutput;
    }

    /**
     * Follows colorScan's steps with signed 8-bit intermediate buffers grayBuffer and
     * grayBackBuffer, bound with grayRaw at slots 10–12, and sets lastGray instead of clearing it.
     */
    private byte[] grayScan(byte[] rawData, float angle, int beginLine, int endLine, int beginSample, int endSample) {
        ScanKernel sk = kernel;

        sk.beginSample = beginSample;
        sk.endSample = endSample;
        sk.beginLine = beginLine;
        sk.endLine = endLine;

        // Determine actual length, width heights
        sk.outWidth = (angle != 0 && angle == sk.lastAngle) ? sk.script.outWidth : sk.width;
        sk.outHeight = sk.height;

        sk.script.setAngle(angle);

        // Creates an new allocation to out actul ouput buffer if needed
        if (angle != 0 && (angle != sk.lastAngle || !lastGray)) {
            lastGray = true;
            int mIS = (int) (sk.height * Math.sin(Math.abs(angle)/180.0*Math.PI) + 0.5);
            sk.outWidth = sk.width + 2 * mIS;
            sk.script.setOutWidth(sk.outWidth);
            synchronized (sk.script) {
                sk.script.setVar(3, sk.outHeight);
            }

            sk.lastAngle = angle;

            sk.indexTags = ScriptField_DSC_INDEX_TAG.create1D(sk.rs, sk.outWidth*sk.outHeight);
            if (sk.indexTags == null) {
                sk.script.bindAllocation(null, 16);
            } else {
                sk.script.bindAllocation(sk.indexTags.getAllocation(), 16);
            }
            sk.script.computeIndices(sk.indexTags.getAllocation(), sk.indexTags.getAllocation());

            Type outputType = Type.createXY(sk.rs, Element.U8_4(sk.rs), sk.outWidth, sk.outHeight);
            sk.outputPixels = new byte[sk.outWidth*sk.outHeight*4];
            sk.outputAllocation = Allocation.createTyped(sk.rs, outputType);

            Type intermediateType = Type.createXY(sk.rs, Element.I8(sk.rs), sk.outWidth, sk.outHeight);

            sk.grayBuffer = Allocation.createTyped(sk.rs, intermediateType);
            synchronized (sk.script) {
                sk.script.setVar(9, (int) sk.grayBuffer.getStride());
            }
            sk.grayBackBuffer = Allocation.createTyped(sk.rs, intermediateType);
        }

        if (angle == 0) {
            sk.lastAngle = 0;
            if (sk.outWidth != sk.script.outWidth) {
                Type outputType = Type.createXY(sk.rs, Element.U8_4(sk.rs), sk.outWidth, sk.outHeight);
                sk.outputPixels = new byte[sk.outWidth*sk.outHeight*4];
                sk.outputAllocation = Allocation.createTyped(sk.rs, outputType);

                Type intermediateType = Type.createXY(sk.rs, Element.I8(sk.rs), sk.outWidth, sk.outHeight);

                sk.grayBuffer = Allocation.createTyped(sk.rs, intermediateType);
                synchronized (sk.script) {
                    sk.script.setVar(9, (int) sk.grayBuffer.getStride());
                }
                sk.grayBackBuffer = Allocation.createTyped(sk.rs, intermediateType);

                sk.script.setOutWidth(sk.outWidth);
                synchronized (sk.script) {
                    sk.script.setVar(3, sk.outHeight);
                }
            }
        }

        // Copy data into the allocation in kernel

        if (sk.grayRaw == null) {
            sk.grayRaw = Allocation.createSized(sk.rs, Element.I8(sk.rs), sk.lineCount*sk.sampleCount);
        }
        // Same partial copy as colorScan: (endLine − beginLine + 1)·sampleCount bytes from the
        // start of rawData.
        sk.grayRaw.copy1DRangeFrom(0, (endLine-beginLine+1)*sk.sampleCount, rawData);

        sk.script.bindAllocation(sk.grayRaw, 10);
        sk.script.bindAllocation(sk.grayBuffer, 11);
        sk.script.bindAllocation(sk.grayBackBuffer, 12);

        try {
            ScanKernel.GrayScanTask task = sk.new GrayScanTask();
            task.stepX = 1;
            task.stepY = 1;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
            // Blocks until the task ends; errors are printed and the current outputPixels
            // returned.
            task.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sk.outputPixels;
    }
}
