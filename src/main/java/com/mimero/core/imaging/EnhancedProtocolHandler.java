package com.mimero.core.imaging;

import com.mimero.imaging.ProbeConfig;
import com.mimero.imaging.ProbeDevice;

/**
 * Device of a probe with image enhancement. Its settings are kept here and on its
 * EnhancedProbeConfig, which reports each change.
 */
public class EnhancedProtocolHandler extends ProbeDevice {
    public ProbeConfig.Setting dynamicSetting = new ProbeConfig.Setting();
    public int enhanceLevel;

    public EnhancedProbeConfig config() {
        return (EnhancedProbeConfig) scanConfig;
    }

    public int getFocusLevel() {
        return config().focusLevel;
    }

    public void setFocusLevel(int level) {
        config().focusLevel = level;
        config().report("focus", "" + level);
    }

    public void setDynamicRange(int dr) {
        dynamicSetting.value = dr;
        config().dynamicRange = dr;
        config().report("dr", "" + dr);
    }

    public boolean isHarmonicEnabled() {
        return config().harmonicOn;
    }

    public void setHarmonicEnabled(boolean enabled) {
        config().harmonicOn = enabled;
        config().report("harmonic", enabled ? "1" : "0");
    }

    public void setEnhanceLevel(int level) {
        enhanceLevel = level;
        config().enhanceLevel = level;
        config().report("enhance", "" + level);
    }

    public void setSliderValue(int value, int index) {
        config().sliders[index] = value;
        config().report("slider" + index, "" + value);
    }
}
