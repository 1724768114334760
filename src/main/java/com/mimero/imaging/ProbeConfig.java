/*
 * Describes a probe parsed from its descriptor string. It holds calibration stats, plus a zoom and
 * gain that persist in PrefStore under name-based keys and are echoed to a static callback.
 * PrefStore must be created with a context before the descriptor constructor or the setters run.
 */
package com.mimero.imaging;

import com.mimero.core.codec.ExamStore;

public class ProbeConfig {

    public static ConfigSink callback = null;

    /**
     * Inner class, so each Stats needs an enclosing ProbeConfig.
     */
    public class Stats {
        public int[] counts;
        public int[] startIndex;
        public int[] stopIndex;
        public float total;
        public int width;
        public int height;
        public float offset;
        public float slope;
        public int[] lut;

        public Stats() {
            counts = new int[4];
            startIndex = new int[4];
            stopIndex = new int[4];
            lut = new int[256];
        }

        public float getAverage(int i) {
            // Float division: a zero count gives Infinity or NaN instead of throwing.
            return this.total / ((float) this.counts[i]);
        }
    }

    public Stats stats = new Stats();
    public String descriptor;
    public String name;
    public String displayName;

    public char modeCode;

    public int typeIndex;

    public int gain;
    public int zoom;

    public static class Setting {
        public int value;
    }

    public Setting setting;

    public ProbeConfig() {
    }

    public boolean isExtended() {
        return this instanceof AspPreset;
    }

    public int mapCodeToIndex(char code) {
        final int MODE_CODES[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                11, 12, 13, 36, 40, 44, 48, 149, 153, 157, 161,
                165};

        // 'A' maps to 1 and 'V' to 165, and for example 'N' maps to 36; characters outside A..V
        // throw.
        return MODE_CODES[code - 'A'];
    }

    public void setGain(int val) {
        this.gain = val;
        // The callback must also implement ExamStore.SettingsProvider or the cast throws.
        if (callback != null)
            ((ExamStore.SettingsProvider) callback).set(name, "gain", "" + val);
        PrefStore.getInstance(null).putInt(name + "_GAIN", gain);
    }

    public void setZoom(int val) {
        this.zoom = val;
        if (callback != null)
            ((ExamStore.SettingsProvider) callback).set(name, "zoom", "" + val);
        PrefStore.getInstance(null).putInt(name + "_ZOOM", this.zoom);
    }

    public String getGainKey()
    {
        return name + "_GAIN";
    }

    public String getZoomKey()
    {
        return name + "_ZOOM";
    }


    public ProbeConfig(String desc) {
        this.descriptor = desc;
        int i = this.descriptor.indexOf(" ");
        // For "C5 AN Linear" the name is "C5", modeCode is 'A' and typeIndex is 36; a descriptor
        // without a space throws.
        this.name = this.descriptor.substring(0, i);
        this.modeCode = this.descriptor.charAt(i + 1);
        this.typeIndex = mapCodeToIndex(this.descriptor.charAt(i + 2));
        PrefStore ps = PrefStore.getInstance(null);
        {
            // Stored values are clamped but not written back: zoom to 0..3 with a default of 2,
            // and gain to 30..105 with a default of 80.
            this.zoom = ps.getInt(getZoomKey(), 2); //medium
            if(this.zoom < 0)
                this.zoom = 0;
            else if (this.zoom > 3)
                this.zoom = 3;
            this.gain = ps.getInt(getGainKey(), 80);
            if(this.gain < 30)
                this.gain = 30;
            else if (this.gain > 105)
                this.gain = 105;
        }

    }

    public void buildLabel(String mode) {
        int i = this.descriptor.indexOf(" ");
        // Skips the two code characters, so "C5 AN Linear" with mode "B" gives "B Linear".
        this.displayName = mode + this.descriptor.substring(i + 3, this.descriptor.length());
    }

    public boolean isWide() {
        return this instanceof AspPreset;
    }

    public boolean hasEnhancement() {
        return false;
    }

    public ProtocolHandler createDisplay() {
        return null;
    }

    public synchronized void refresh() {
    }

    public float getPerSample(int channel) {
        assert channel >= 0 && channel < 4;
        // Divides 780000 by the channel's average; the assertion checks the channel range only
        // when assertions are enabled.
        return (float) (780000.0 / (this.stats.total / this.stats.counts[channel]));
    }
}
