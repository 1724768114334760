/*
 * Wraps each entry point of the enhancement script as a named Java method. Each forEach method
 * launches one kernel by its fixed slot number, reading ain and writing aout. Each invoke method
 * runs one setup function by its slot, with no arguments. The wrapper holds no state, so the order
 * of setup calls and kernel launches is up to the caller.
 */
package com.mimero.imaging;

import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;

/**
 * Entry points of the image enhancement script that ImageProcessor's FilterTask runs: the
 * kernels (forEach*) and the invokable setup functions, in script slot order.
 */
public class Resampler extends ImageEnhanceScript {
    public Resampler(RenderScript render) {
        super(render);
    }

    /**
     * The kernel slots 0 to 11 must match the order of the script's entry points, or a method runs
     * a different kernel. The null last argument sends no extra data with the launch.
     */
    public void forEachToInt(Allocation ain, Allocation aout) {
        forEach(0, ain, aout, null);
    }

    public void forEachToByte(Allocation ain, Allocation aout) {
        forEach(1, ain, aout, null);
    }

    public void forEachCoarseFirst(Allocation ain, Allocation aout) {
        forEach(2, ain, aout, null);
    }

    public void forEachCoarseSecond(Allocation ain, Allocation aout) {
        forEach(3, ain, aout, null);
    }

    public void forEachQuarterFirst(Allocation ain, Allocation aout) {
        forEach(4, ain, aout, null);
    }

    public void forEachQuarterFourth(Allocation ain, Allocation aout) {
        forEach(5, ain, aout, null);
    }

    public void forEachQuarterPass(Allocation ain, Allocation aout) {
        forEach(6, ain, aout, null);
    }

    public void forEachApplyLut(Allocation ain, Allocation aout) {
        forEach(7, ain, aout, null);
    }

    public void forEachUpdate(Allocation ain, Allocation aout) {
        forEach(8, ain, aout, null);
    }

    public void forEachSmooth(Allocation ain, Allocation aout) {
        forEach(9, ain, aout, null);
    }

    public void forEachApplyDetail(Allocation ain, Allocation aout) {
        forEach(10, ain, aout, null);
    }

    public void forEachApplyGain(Allocation ain, Allocation aout) {
        forEach(11, ain, aout, null);
    }

    /**
     * Invokable functions have their own slots, 0 to 6, counted apart from the kernels, so slot 0
     * here is not forEachToInt's kernel.
     */
    public void invokePyramidSetup() {
        invoke(0);
    }

    public void invokeQuarterFourthSetup() {
        invoke(1);
    }

    public void invokeQuarterFifthSetup() {
        invoke(2);
    }

    public void invokeQuarterSixthSetup() {
        invoke(3);
    }

    public void invokeLutFinish() {
        invoke(4);
    }

    public void invokeSmooth() {
        invoke(5);
    }

    public void invokeGainSetup() {
        invoke(6);
    }
}
