/*
 * Holds one scan configuration and a string key built from all of its values, which RendererCache
 * uses to share one converter among equal settings. The constructor drops duplicate step values
 * and sorts the rest from largest to smallest before building the key, so the order and repeats of
 * the input steps do not change it.
 */
package com.mimero.dsc;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.HashSet;
import java.util.TreeSet;

public class ScanSettings2 extends ScanConfig {

    public float dynamicRange;
    public float sectorAngle;
    public float sampleRate;
    public int lines;
    public int samples;
    public int unit;
    public float[] stepValues;
    public String cacheKey;

    public ScanSettings2 (float dynamicRange, float sectorAngle, float sampleRate, int lines, int samples, int unit, float[] stepValues) {
        this.dynamicRange = dynamicRange;
        this.sectorAngle = sectorAngle;
        this.sampleRate = sampleRate;
        this.lines = lines;
        this.samples = samples;
        this.unit = unit;

        HashSet<Float> set = new HashSet<Float>();

        // A null stepValues array throws NullPointerException here. Example: {0.5, 1.0, 0.5}
        // becomes {1.0, 0.5}.
        for (int i = 0; i < stepValues.length; i++) {
            set.add(stepValues[i]);
        }

        // Distinct step values, sorted in descending order
        TreeSet<Float> treeSet = new TreeSet<Float>(new Comparator<Float>() {
            @Override
            public int compare(Float o1, Float o2) {
                // Negating Float.compareTo reverses the order; compareTo ranks −0.0 below 0.0, so
                // both are kept as distinct steps.
                return -o1.compareTo(o2);
            }
        });

        treeSet.addAll(set);
        Float[] a = treeSet.toArray(new Float[0]);

        float[] floats = new float[a.length];
        for(int i = 0; i < a.length; i++) {
            floats[i] = a[i];
        }

        this.stepValues = floats;
        this.cacheKey = buildCacheKey();
    }

    /**
     * final, so a subclass cannot change it while it runs from the constructor.
     */
    public final String buildCacheKey() {
        StringBuilder step = new StringBuilder();
        // Four fixed decimals with at least one integer digit, so 2.5 becomes "2.5000"; values
        // that differ only beyond four decimals share a key, and the separator follows the default
        // locale.
        DecimalFormat df = new DecimalFormat("##0.0000");

        for (int i = 0; i < stepValues.length; i++) {
            // Each step is followed by an underscore, so steps {1.0, 0.5} add "1.0000_0.5000_".
            step.append(df.format(stepValues[i]) + "_");
        }

        return "SCSMGENERAL_" +
                "DR" + df.format(dynamicRange) + "_" +
                "SA" + df.format(sectorAngle) + "_" +
                "SR" + df.format(sampleRate) + "_" +
                "L" + lines + "_" +
                "S" + samples + "_" +
                "U" + unit + "_" +
                "ST" + step;
    }
}
