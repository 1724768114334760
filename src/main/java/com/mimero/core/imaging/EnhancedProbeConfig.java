package com.mimero.core.imaging;

import com.mimero.imaging.ProbeConfig;
import com.mimero.imaging.ProtocolHandler;

/**
 * Config of a probe with image enhancement: focus, dynamic range, harmonic imaging, enhancement
 * level and eight slider values, plus the probe's frequency spectrum when known. Every change is
 * reported through ProbeConfig.callback like gain and zoom.
 */
public class EnhancedProbeConfig extends ProbeConfig {

    public static class Spectrum {
        public float fundamental;
        public float harmonic;
        public int binCount;
        public int altBinCount;
        public float[][] values;
        public float[][] altValues;
    }

    public int focusLevel;
    public int dynamicRange;
    public boolean harmonicOn;
    public int enhanceLevel;
    public int[] sliders = new int[8];
    public Spectrum spectrum;

    public EnhancedProbeConfig(String desc) {
        super(desc);
    }

    @Override
    public boolean hasEnhancement() {
        return true;
    }

    @Override
    public ProtocolHandler createDisplay() {
        EnhancedProtocolHandler handler = new EnhancedProtocolHandler();
        handler.scanConfig = this;
        return handler;
    }

    public int getSliderValue(int index) {
        return sliders[index];
    }

    public void report(String key, String value) {
        if (callback != null)
            callback.set(name, key, value);
    }
}
