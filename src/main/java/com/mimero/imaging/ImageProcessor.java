/*
 * Runs a multi-stage filter over 8-bit, one-byte-per-pixel images on RenderScript through a single
 * shared instance. processImage checks the input size and returns a cached result when input,
 * level and preset are unchanged. Otherwise it uses ColorMapper's output or runs FilterTask on the
 * thread pool and waits for it. FilterTask fills shared lookup tables, sizes allocations with
 * ensureAllocations, builds a full-size int copy and three blurred copies, and drives the script's
 * passes. It then calls uploadSmoothParams, runDetailPipeline and uploadGainParams in that order,
 * each reading what the step before wrote.
 */
package com.mimero.imaging;

import android.os.AsyncTask;
import android.os.Build;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.support.v8.renderscript.Type;

public class ImageProcessor {
    /**
     * Created lazily by getInstance. renderScript and script are never assigned in this class, yet
     * FilterTask locks on script and calls it, so both must be set on this instance before
     * processImage runs at a level above 0.
     */
    public static ImageProcessor instance = null;

    public RenderScript renderScript = null;
    public ColorMapper colorMapper = new ColorMapper();

    /**
     * Indexed by level minus one; applyPreset refills all four entries and loadPresetParams reads
     * presets[level - 1].
     */
    public FilterPreset presets[] = new FilterPreset[4];
    /**
     * Curve center and steepness that weightLut and intensityLut were last built from; -1 forces a
     * rebuild on the next run.
     */
    public float cachedCenter = -1.0f;
    public float cachedSteepness = -1.0f;
    /**
     * lastInput is a private copy of the previous input, while lastOutput is the same array the
     * caller received, so edits a caller makes to it show up in later cache hits.
     */
    public byte[] lastInput = null;
    public byte[] lastOutput = null;
    public int lastLevel = -1;
    public int lastPreset = -1;
    public int frameIndex = 0;

    public long startNanos = 0;
    public long endNanos = 0;
    /**
     * Set only after a FilterTask run finishes without an exception; until then the filter runs
     * even when ColorMapper returns a result.
     */
    public boolean hasRendered = false;
    
    public class FilterPreset {
        public int windowSize;
        public float minStrength;
        public float maxStrength;
        public int smoothMode;
        public float detailGain;
        public float blurRadius;
        public float sigmoidSlope;
        public float sigmoidBias;
    }

    /**
     * Kept in 0..4 by setLevel; 0 makes processImage hand back the input unchanged.
     */
    public int level;
    public int width, height;

    public Resampler script;
    public float blurRadius;
    public Allocation sourceBuffer;
    public Allocation inputBuffer;
    public Allocation blendBuffer;
    public Allocation blurBuffer;
    /**
     * Filled from a preset's minStrength and maxStrength and used as the center and steepness of
     * the sigmoid behind weightLut and intensityLut.
     */
    public float sigmoidCenter;
    public float sigmoidSteepness;
    public double sigmoidSlope;
    public double sigmoidBias;
    public int smoothMode;
    public int windowSize;
    public float detailGain;
    public int preset;

    public Allocation blurLevel1;
    public Allocation blurLevel2;
    public Allocation blurLevel3;
    public Allocation blurLevel4;
    public Allocation detailBuffer;
    public Allocation detailMask;
    public Allocation tempFrame;

    public Allocation halfBuffer1;
    public Allocation halfBuffer2;
    public Allocation halfBuffer3;
    public Allocation halfBuffer4;
    public Allocation halfBuffer5;
    public Allocation halfBuffer6;
    public Allocation coarseBuffer1;
    public Allocation coarseBuffer2;
    public Allocation coarseBuffer3;
    public Allocation quarterBuffer1;
    public Allocation quarterBuffer2;
    public Allocation quarterBuffer3;
    public Allocation quarterBuffer4;
    public Allocation quarterBuffer5;
    public Allocation quarterBuffer6;
    public Allocation weightLut;
    public Allocation intensityLut;
    public Allocation pipelineBuffer;

    public ScriptIntrinsicBlur blurIntrinsic;
    public Allocation colorMap;
    /**
     * 7 once FilterTask has built colorMap; any other value, or a null colorMap, makes the next
     * run rebuild and rebind it.
     */
    public int colorMapMode;
    public boolean loaded = false;
    
    /**
     * Fills all four entries from one scratch FilterPreset that is edited between storePreset
     * calls. Because storePreset copies it each time, later edits never reach earlier entries.
     * From entry 0 to 3, detailGain rises and sigmoidSlope falls; for preset 2 the gains are 1.2,
     * 1.4, 1.6 and 1.8, and the slopes are 1.8, 1.6, 1.3 and 1.15. Presets 1 and 2 use window 5
     * and strengths 0.1 to 3.5. Every other index gets window 15, strengths 0.2 to 1.5 and
     * smoothMode 0.
     */
    public final void applyPreset(int presetIndex) {
        if (presetIndex == 1) {
            FilterPreset p = new FilterPreset();
            p.windowSize = 5;
            p.minStrength = 0.1f;
            p.maxStrength = 3.5f;
            p.smoothMode = 1;
            p.detailGain = 1.0f;
            p.blurRadius = 5.0f;
            p.sigmoidSlope = 1.8f;
            p.sigmoidBias = 1.0f;
            storePreset(0, p);
            p.detailGain = 1.1f;
            p.sigmoidSlope = 1.6f;
            storePreset(1, p);
            p.detailGain = 1.2f;
            p.sigmoidSlope = 1.3f;
            storePreset(2, p);
            p.detailGain = 1.3f;
            p.sigmoidSlope = 1.15f;
            storePreset(3, p);
        } else if (presetIndex == 2) {
            FilterPreset p = new FilterPreset();
            p.windowSize = 5;
            p.minStrength = 0.1f;
            p.maxStrength = 3.5f;
            p.smoothMode = 2;
            p.detailGain = 1.2f;
            p.blurRadius = 5.0f;
            p.sigmoidSlope = 1.8f;
            p.sigmoidBias = 1.0f;
            storePreset(0, p);
            p.detailGain = 1.4f;
            p.sigmoidSlope = 1.6f;
            storePreset(1, p);
            p.detailGain = 1.6f;
            p.sigmoidSlope = 1.3f;
            storePreset(2, p);
            p.detailGain = 1.8f;
            p.sigmoidSlope = 1.15f;
            storePreset(3, p);
        } else {
            FilterPreset p = new FilterPreset();
            p.windowSize = 15;
            p.minStrength = 0.2f;
            p.maxStrength = 1.5f;
            p.smoothMode = 0;
            p.detailGain = 1.0f;
            p.blurRadius = 5.0f;
            p.sigmoidSlope = 1.8f;
            p.sigmoidBias = 1.0f;
            storePreset(0, p);
            p.detailGain = 1.1f;
            p.sigmoidSlope = 1.6f;
            storePreset(1, p);
            p.detailGain = 1.2f;
            p.sigmoidSlope = 1.3f;
            storePreset(2, p);
            p.detailGain = 1.3f;
            p.sigmoidSlope = 1.15f;
            storePreset(3, p);
        }
    }

    /**
     *  @param level intensity of the effect, clamped to 0..4; 0 turns it off.
     *               Higher values use presets with a stronger detail gain.
     */
    public void setLevel(int level) {
        // Out-of-range values are clamped, not rejected: -3 becomes 0 and 9 becomes 4.
        this.level = level;

        if (this.level < 0) {
            this.level = 0;
        } else if (this.level > 4) {
            this.level = 4;
        }
    }

    /**
     *  @param preset 0, 1 or 2; any other value selects 0
     */
    public void setPreset(int preset) {
        if (preset < 0 || preset > 2) {
            preset = 0;
        }
        // applyPreset reruns only when the preset changes. The field starts at 0 and getInstance
        // stores preset 0 directly, so setPreset(0) on a new instance does nothing.
        if (preset != this.preset) {
            this.preset = preset;
            applyPreset(preset);
        }
    }
    
    /**
     * Writes smoothMode to variable 5 and binds coarseBuffer3 and sourceBuffer to slots 35 and 34.
     * It then runs the smooth pass from coarseBuffer2 into coarseBuffer3 and updates sourceBuffer
     * in place. FilterTask calls it after the in-place update of pipelineBuffer, and
     * runDetailPipeline reads the sourceBuffer it leaves behind.
     */
    public static void uploadSmoothParams(ImageProcessor ip) {
        synchronized (ip.script) {
            ip.script.setVar(5, ip.smoothMode);
        }

        if (ip.coarseBuffer3 == null) ip.script.bindAllocation(null, 35);
        else ip.script.bindAllocation(ip.coarseBuffer3, 35);

        if (ip.sourceBuffer == null) ip.script.bindAllocation(null, 34);
        else ip.script.bindAllocation(ip.sourceBuffer, 34);

        ip.script.forEachSmooth(ip.coarseBuffer2, ip.coarseBuffer3);
        ip.script.invokeSmooth();

        ip.script.forEachUpdate(ip.sourceBuffer, ip.sourceBuffer);
    }

    /**
     * Last script stage before narrowing to bytes. Slope and bias go into variables 39 and 40
     * before invokeGainSetup. The gain pass then reads detailBuffer, written by runDetailPipeline,
     * into blendBuffer, which FilterTask converts into the byte output.
     */
    public static void uploadGainParams(ImageProcessor ip) {
        synchronized (ip.script) {
            ip.script.setVar(39, ip.sigmoidSlope);
        }
        synchronized (ip.script) {
            ip.script.setVar(40, ip.sigmoidBias);
        }

        ip.script.invokeGainSetup();
        if (ip.blendBuffer == null) ip.script.bindAllocation(null, 41);
        else ip.script.bindAllocation(ip.blendBuffer, 41);
        ip.script.forEachApplyGain(ip.detailBuffer, ip.blendBuffer);
    }

    /**
     * Needs a level from 1 to 4; level 0 would read index -1 and throw, which processImage avoids
     * by returning before it calls this. minStrength maps to sigmoidCenter and maxStrength to
     * sigmoidSteepness, and the float slope and bias widen to double.
     */
    public final void loadPresetParams() {
        FilterPreset preset = presets[this.level - 1];
        this.windowSize = preset.windowSize;
        this.sigmoidCenter = preset.minStrength;
        this.sigmoidSteepness = preset.maxStrength;
        this.smoothMode = preset.smoothMode;
        this.detailGain = preset.detailGain;
        this.blurRadius = preset.blurRadius;
        this.sigmoidSlope = preset.sigmoidSlope;
        this.sigmoidBias = preset.sigmoidBias;
    }

    /**
     * Copies every field into a new object, so the caller may keep editing source; an index
     * outside 0..3 is ignored without error.
     */
    public final void storePreset(int level, FilterPreset source) {
        if (level >= 0 && level < presets.length) {
            FilterPreset preset = new FilterPreset();
            preset.windowSize = source.windowSize;
            preset.minStrength = source.minStrength;
            preset.maxStrength = source.maxStrength;
            preset.smoothMode = source.smoothMode;
            preset.detailGain = source.detailGain;
            preset.blurRadius = source.blurRadius;
            preset.sigmoidSlope = source.sigmoidSlope;
            preset.sigmoidBias = source.sigmoidBias;
            presets[level] = preset;
        }
    }
    
    /**
     * The class lock ensures concurrent first calls create only one instance. A new instance is at
     * level 0, so it passes images through until setLevel raises it, and already holds the entries
     * of the default preset branch.
     */
    public static synchronized ImageProcessor getInstance() {
        if (instance == null) {
            instance = new ImageProcessor();
            instance.setLevel(0);
            instance.applyPreset(0);
        }

        assert instance != null;
        return instance;
    }

    /**
     * The caller fills input, width, height and output before executing. The task ignores its
     * parameters, returns 0 and leaves the image in output, working directly on the enclosing
     * instance's script and allocations.
     */
    public class FilterTask extends AsyncTask<Integer, Void, Integer> {
        public byte output[];
        public byte input[];
        public int width, height;
        @Override
        public Integer doInBackground(Integer... params) {
            // colorMap holds 7 * 256 * 7 * 3 = 37632 ints, the same as the kernel table's length,
            // and the copy of 7 * 7 * 16 * 16 * 3 = 37632 entries below fills it completely.
            if (7 != colorMapMode || colorMap == null) {
                colorMapMode = 7;
                synchronized (script) {
                    script.setVar(4, colorMapMode);
                }
                colorMap = Allocation.createTyped(renderScript, Type.createX(renderScript,
                        Element.I32(renderScript), colorMapMode * 256 * colorMapMode * 3));

                // Shared table, built once for all three channels
                FilterTable table;
                // Holding the class lock stops two tasks from building the table at once. Building
                // makes 3 channels times 16 by 16, or 768, computeKernel calls, the same count as
                // the normalizers array's length.
                synchronized (FilterTable.class) {
                    if (FilterTable.instance == null) {
                        FilterTable created = new FilterTable();
                        FilterTable.instance = created;
                        if (created.kernels == null) {
                            created.kernels = new int[37632];
                            created.normalizers = new int[768];
                            for (int channel = 0; channel < 3; channel++) {
                                created.initialize(channel);
                                for (int row = 0; row < 16; row++) {
                                    for (int column = 0; column < 16; column++) {
                                        created.computeKernel(row, column, channel);
                                    }
                                }
                            }
                        }
                    }
                    assert FilterTable.instance != null;
                    table = FilterTable.instance;
                }
                int[] lut = table.kernels;
                colorMap.copy1DRangeFrom(0, colorMapMode * colorMapMode * 16 * 16 * 3, lut);

                if (colorMap == null) {
                    script.bindAllocation(null, 3);
                } else {
                    script.bindAllocation(colorMap, 3);
                }
            }

            if (ensureAllocations(ImageProcessor.this, width, height)) {
                // Fresh lookup-table allocations have to be filled again
                cachedCenter = -1.0f;
                cachedSteepness = -1.0f;
            }
            {
                // Rebuild both lookup tables only when the curve parameters change
                if (sigmoidCenter != cachedCenter || sigmoidSteepness != cachedSteepness) {
                    // The -1 start values differ from every preset center (0.1 or 0.2), so the
                    // first run on new allocations always rebuilds. Exact float comparison
                    // works because both values are copied unchanged from a preset.
                    cachedCenter = sigmoidCenter;
                    cachedSteepness = sigmoidSteepness;

                    // 136 evenly spaced samples over [0, 1] with step 1/135; the two ends are set
                    // exactly rather than computed.
                    final int count = 136;
                    double[] curve = new double[count];
                    double step = 1.0 / (count - 1);
                    curve[0] = 0.0;
                    curve[count - 1] = 1.0;
                    for (int i = 1; i < count - 1; i++) {
                        curve[i] = i * step;
                    }
                    for (int i = 0; i < count; i++) {
                        // Logistic curve whose slope is steepness times 4 around the center. For
                        // preset 0 at level 1 (center 0.2, steepness 1.5) the factor is 6. x = 0
                        // then gives 1 / (e^1.2 + 1), about 0.23, and x = 1 gives 1 / (e^-4.8 +
                        // 1), about 0.99.
                        curve[i] = 1.0 / (Math.exp(-cachedSteepness * 4.0 * (curve[i] - cachedCenter)) + 1.0);
                    }

                    // Normalize so output spans [0, 1]
                    double low = curve[0];
                    // Dividing by high - low needs a rising curve, which the positive steepness of
                    // every preset gives; the first sample then maps to 0 and the last to 1.
                    double high = curve[count - 1];
                    for (int i = 0; i < count; i++) {
                        curve[i] = (curve[i] - low) / (high - low);
                    }

                    int weights[] = new int[count];
                    int intensities[] = new int[count];
                    for (int i = 0; i < count; i++) {
                        // Rounds to nearest, so weights run 0 to 15 and intensities 0 to 256
                        // inclusive; a normalized 0.5 gives weight 8 and intensity 128. Only the
                        // first 136 entries of each allocation are written.
                        weights[i] = (int) (curve[i] * 15.0 + 0.5);
                        intensities[i] = (int) (curve[i] * 256.0 + 0.5);
                    }

                    weightLut.copy1DRangeFrom(0, count, weights);
                    intensityLut.copy1DRangeFrom(0, count, intensities);
                }

                // Every allocation is typed with height as X and width as Y, so the copy passes
                // height and then width and reads width * height bytes from input.
                inputBuffer.copy2DRangeFrom(0, 0, height, width, input);

                // Full-size input plus three blurred copies
                script.forEachToInt(inputBuffer, blurLevel1);
                blurImage(inputBuffer, blurBuffer, 4.515f);

                script.forEachToInt(blurBuffer, blurLevel2);
                blurImage(inputBuffer, blurBuffer, 12.495f);

                script.forEachToInt(blurBuffer, blurLevel3);
                blurImage(inputBuffer, blurBuffer, 20.66f);

                script.forEachToInt(blurBuffer, blurLevel4);

                // Binds the four blur levels and the quarter, half and coarse buffers to the
                // script's numbered slots before the pyramid passes that follow.
                if (blurLevel1 == null) script.bindAllocation(null, 8);
                else script.bindAllocation(blurLevel1, 8);
                if (blurLevel2 == null) script.bindAllocation(null, 9);
                else script.bindAllocation(blurLevel2, 9);
                if (blurLevel3 == null) script.bindAllocation(null, 10);
                else script.bindAllocation(blurLevel3, 10);
                if (blurLevel4 == null) script.bindAllocation(null, 11);
                else script.bindAllocation(blurLevel4, 11);

                if (quarterBuffer1 == null) script.bindAllocation(null, 14);
                else script.bindAllocation(quarterBuffer1, 14);
                if (quarterBuffer2 == null) script.bindAllocation(null, 15);
                else script.bindAllocation(quarterBuffer2, 15);
                if (quarterBuffer3 == null) script.bindAllocation(null, 16);
                else script.bindAllocation(quarterBuffer3, 16);
                if (quarterBuffer4 == null) script.bindAllocation(null, 17);
                else script.bindAllocation(quarterBuffer4, 17);
                if (quarterBuffer5 == null) script.bindAllocation(null, 18);
                else script.bindAllocation(quarterBuffer5, 18);
                if (quarterBuffer6 == null) script.bindAllocation(null, 19);
                else script.bindAllocation(quarterBuffer6, 19);
                if (halfBuffer1 == null) script.bindAllocation(null, 23);
                else script.bindAllocation(halfBuffer1, 23);
                if (halfBuffer2 == null) script.bindAllocation(null, 24);
                else script.bindAllocation(halfBuffer2, 24);
                if (halfBuffer3 == null) script.bindAllocation(null, 25);
                else script.bindAllocation(halfBuffer3, 25);
                if (coarseBuffer1 == null) script.bindAllocation(null, 12);
                else script.bindAllocation(coarseBuffer1, 12);
                if (coarseBuffer2 == null) script.bindAllocation(null, 13);
                else script.bindAllocation(coarseBuffer2, 13);

                synchronized (script) {
                    script.setVar(42, 2);
                }
                script.invokePyramidSetup();

                script.forEachCoarseFirst(coarseBuffer1, coarseBuffer1);
                script.forEachCoarseSecond(coarseBuffer2, coarseBuffer2);
                script.forEachQuarterFirst(quarterBuffer1, quarterBuffer1);
                script.forEachQuarterFourth(quarterBuffer4, quarterBuffer4);

                // Each quarter pass is preceded by its own setup invoke and runs in place, first
                // on quarterBuffer4, then 5, then 6.
                script.invokeQuarterFourthSetup();
                script.forEachQuarterPass(quarterBuffer4, quarterBuffer4);
                script.invokeQuarterFifthSetup();
                script.forEachQuarterPass(quarterBuffer5, quarterBuffer5);
                script.invokeQuarterSixthSetup();
                script.forEachQuarterPass(quarterBuffer6, quarterBuffer6);

                synchronized (script) {
                    // From the preset through loadPresetParams: 5 for presets 1 and 2, 15
                    // otherwise.
                    script.setVar(6, windowSize);
                }
                // These tables were refilled above only when the curve changed; otherwise they
                // keep the contents of an earlier run.
                if (weightLut == null) script.bindAllocation(null, 26);
                else script.bindAllocation(weightLut, 26);
                if (intensityLut == null) script.bindAllocation(null, 27);
                else script.bindAllocation(intensityLut, 27);
                if (pipelineBuffer == null) script.bindAllocation(null, 28);
                else script.bindAllocation(pipelineBuffer, 28);
                if (halfBuffer4 == null) script.bindAllocation(null, 29);
                else script.bindAllocation(halfBuffer4, 29);
                if (halfBuffer5 == null) script.bindAllocation(null, 32);
                else script.bindAllocation(halfBuffer5, 32);
                if (halfBuffer6 == null) script.bindAllocation(null, 33);
                else script.bindAllocation(halfBuffer6, 33);

                // The LUT pass reads halfBuffer1 into halfBuffer4, after which invokeLutFinish
                // runs and pipelineBuffer is updated in place.
                script.forEachApplyLut(halfBuffer1, halfBuffer4);

                script.invokeLutFinish();
                script.forEachUpdate(pipelineBuffer, pipelineBuffer);

                // The three stages must run in this order: the sourceBuffer left by the smooth
                // step feeds runDetailPipeline, whose detailBuffer feeds the gain step.
                uploadSmoothParams(ImageProcessor.this);

                runDetailPipeline(ImageProcessor.this);
                
                uploadGainParams(ImageProcessor.this);
                // blurBuffer receives the final bytes because no blur pass needs it any more.
                script.forEachToByte(blendBuffer, blurBuffer);

                blurBuffer.copy2DRangeTo(0, 0, height, width, output);
            }

            return 0;
        }
    }

    /**
     * Returns false and keeps every allocation when they already exist for this size. Otherwise it
     * creates the blur intrinsic once, stores the size, passes it to script variables 1 and 2, and
     * replaces all the allocations. A true result tells FilterTask that weightLut and intensityLut
     * are new and must be filled again.
     */
    public static boolean ensureAllocations(ImageProcessor ip, int width, int height) {
        if ((ip.inputBuffer != null) && (ip.width == width) && (ip.height == height)) {
            return false;
        }

        if (ip.blurIntrinsic == null) {
            ip.blurIntrinsic = ScriptIntrinsicBlur.create(ip.renderScript, Element.U8(ip.renderScript));
        }

        ip.width = width;
        ip.height = height;

        synchronized (ip.script) {
            ip.script.setVar(1, width);
        }
        synchronized (ip.script) {
            ip.script.setVar(2, ip.height);
        }

        // Create allocations at full size (same as captured image)
        Type halfType = Type.createXY(ip.renderScript, Element.U8(ip.renderScript), ip.height, ip.width);
        ip.inputBuffer = Allocation.createTyped(ip.renderScript, halfType);
        ip.blurBuffer = Allocation.createTyped(ip.renderScript, halfType);

        Type intType = Type.createXY(ip.renderScript, Element.I32(ip.renderScript), ip.height, ip.width);
        // For a 640-wide, 480-high image, intType is 480 by 640, intType3 is 240 by 320 and
        // intType2 is 120 by 320; odd sizes lose a row or column to integer division.
        Type intType2 = Type.createXY(ip.renderScript, Element.I32(ip.renderScript), ip.height / 4, ip.width / 2);
        Type intType3 = Type.createXY(ip.renderScript, Element.I32(ip.renderScript), ip.height / 2, ip.width / 2);
        Allocation.createTyped(ip.renderScript, intType);

        ip.blurLevel1 = Allocation.createTyped(ip.renderScript, intType);
        ip.blurLevel2 = Allocation.createTyped(ip.renderScript, intType);
        ip.blurLevel3 = Allocation.createTyped(ip.renderScript, intType);
        ip.blurLevel4 = Allocation.createTyped(ip.renderScript, intType);

        ip.coarseBuffer1 = Allocation.createTyped(ip.renderScript, intType3);   // Half res temp
        ip.coarseBuffer2 = Allocation.createTyped(ip.renderScript, intType3);
        ip.quarterBuffer1 = Allocation.createTyped(ip.renderScript, intType2);
        ip.quarterBuffer2 = Allocation.createTyped(ip.renderScript, intType2);
        ip.quarterBuffer3 = Allocation.createTyped(ip.renderScript, intType2);
        ip.quarterBuffer4 = Allocation.createTyped(ip.renderScript, intType2);
        ip.quarterBuffer5 = Allocation.createTyped(ip.renderScript, intType2);
        ip.quarterBuffer6 = Allocation.createTyped(ip.renderScript, intType2);

        Allocation.createTyped(ip.renderScript, intType);
        Allocation.createTyped(ip.renderScript, intType);
        Allocation.createTyped(ip.renderScript, intType);

        ip.halfBuffer1 = Allocation.createTyped(ip.renderScript, intType3);
        ip.halfBuffer2 = Allocation.createTyped(ip.renderScript, intType3);
        ip.halfBuffer3 = Allocation.createTyped(ip.renderScript, intType3);
        ip.weightLut = Allocation.createTyped(ip.renderScript, intType);
        ip.intensityLut = Allocation.createTyped(ip.renderScript, intType);
        ip.pipelineBuffer = Allocation.createTyped(ip.renderScript, intType);

        Allocation.createTyped(ip.renderScript, intType);
        Allocation.createTyped(ip.renderScript, intType);

        ip.halfBuffer4 = Allocation.createTyped(ip.renderScript, intType3);
        ip.halfBuffer5 = Allocation.createTyped(ip.renderScript, intType3);
        ip.halfBuffer6 = Allocation.createTyped(ip.renderScript, intType3);
        ip.sourceBuffer = Allocation.createTyped(ip.renderScript, intType);
        ip.coarseBuffer3 = Allocation.createTyped(ip.renderScript, intType3);
        ip.tempFrame = Allocation.createTyped(ip.renderScript, halfType);

        Allocation.createTyped(ip.renderScript, halfType);
        Allocation.createTyped(ip.renderScript, intType);

        ip.detailMask = Allocation.createTyped(ip.renderScript, intType);
        ip.detailBuffer = Allocation.createTyped(ip.renderScript, intType);
        ip.blendBuffer = Allocation.createTyped(ip.renderScript, intType);

        return true;
    }

    public final void blurImage(Allocation in, Allocation out, float radius) {
        // Clamps into 1..25, inside the (0, 25] range ScriptIntrinsicBlur accepts, so 0.5 becomes
        // 1 and 30 becomes 25. It needs blurIntrinsic from ensureAllocations, and its U8 element
        // must match in and out, as the halfType allocations do.
        if (radius < 1) {
            radius = 1;
        } else if (radius > 25) {
            radius = 25;
        }
        blurIntrinsic.setRadius(radius);
        blurIntrinsic.setInput(in);
        blurIntrinsic.forEach(out);
    }

    /**
     * Runs after uploadSmoothParams, so it works on the updated sourceBuffer. The blur radius is
     * the preset's blurRadius, 5 in every preset. The detail pass writes detailBuffer, with
     * detailMask and detailBuffer bound to slots 37 and 38, and uploadGainParams reads that result
     * next.
     */
    public static void runDetailPipeline(ImageProcessor ip) {
        synchronized (ip.script) {
            ip.script.setVar(7, ip.detailGain);
        }

        // Narrow to bytes, blur with the preset radius and widen again
        ip.script.forEachToByte(ip.sourceBuffer, ip.tempFrame);

        ip.blurImage(ip.tempFrame, ip.blurBuffer, ip.blurRadius);

        ip.script.forEachToInt(ip.blurBuffer, ip.detailMask);

        if (ip.detailMask == null) ip.script.bindAllocation(null, 37);
        else ip.script.bindAllocation(ip.detailMask, 37);
        if (ip.detailBuffer == null) ip.script.bindAllocation(null, 38);
        else ip.script.bindAllocation(ip.detailBuffer, 38);

        ip.script.forEachApplyDetail(ip.sourceBuffer, ip.detailBuffer);
    }

    /**
     * Process an image with the current preset and level.
     *
     * @param input  8-bit image data, one byte per pixel
     * @param width  first dimension of the image
     * @param height second dimension of the image
     * @return processed image data (when filtering fails, the color-mapped result or else the input
     *         itself), or null if input.length is not width * height
     */
    public byte[] processImage(byte[] input, int width, int height) {
        assert input != null;
        assert width > 0;
        assert height > 0;

        // A size mismatch returns null before any cached state changes.
        if (input.length != width * height) {
            return null;
        }

        // A cache hit needs equal length, level and preset plus identical bytes, and returns the
        // very array handed out last time.
        if (lastInput != null && lastInput.length == input.length && lastLevel == this.level && lastPreset == this.preset) {
            boolean same = true;
            for (int i = 0; i < lastInput.length; i++) {
                if (lastInput[i] != input[i]) {
                    same = false;
                    break;
                }
            }
            if (same) {
                assert lastOutput != null;
                return lastOutput;
            }
        }

        // Recorded before any processing, so the level 0 path below also leaves a usable cache
        // entry.
        lastPreset = this.preset;
        lastLevel = this.level;
        // This keeps a copy of the caller's array, so refilling that same array in place and
        // passing it again is compared against the earlier content.
        lastInput = input.clone();

        if (this.level == 0) {
            // Level 0 returns the caller's own array and stores it as lastOutput.
            lastOutput = input;
            return input;
        }

        byte[] result = null;

        // ColorMapper is tried only from API level 24 on; below that, result stays null and
        // FilterTask runs on every call that misses the cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = colorMapper.process(input, width, height, this.preset, this.level);
        }

        // The first call always runs FilterTask, replacing any ColorMapper result; later calls use
        // it only when ColorMapper returns null.
        if ((result == null) || !hasRendered) {
            loadPresetParams();

            FilterTask pt = new FilterTask();
            pt.input = input;
            pt.width = width;
            pt.height = height;
            pt.output = new byte[width * height];
            try {
                // get() blocks this thread until doInBackground finishes, so processImage returns
                // only finished output; a failure inside the task is rethrown here wrapped by
                // get().
                pt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
                pt.get();
            } catch (Exception exception) {
                // Clearing lastInput makes the next identical call miss the cache. hasRendered
                // also stays false, so that call runs FilterTask again.
                lastInput = null;
                return result != null ? result : input;
            }

            // Reached only when the task finished without an exception.
            result = pt.output;

            hasRendered = true;
        }

        lastOutput = result;
        return result;
    }
}
