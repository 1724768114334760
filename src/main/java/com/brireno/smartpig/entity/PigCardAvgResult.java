/*
 * Value holder for a set of averages: eleven primitive double fields plus three boxed Double
 * fields, each with one getter and one setter that pass the value straight through. Nothing in the
 * class computes, rounds or checks the averages, so each getter returns exactly what was last
 * stored. PigCardForProductSowResult keeps one instance in its avgResult field, next to item rows
 * whose counts have parallel names.
 */
package com.brireno.smartpig.entity;

public class PigCardAvgResult {
    /**
     * The eleven fields from here to avgWeaningAgeBigDecimal are primitive double despite the
     * suffix in their names. An unset value reads as 0.0, so a real zero average cannot be told
     * apart from a missing one.
     */
    private double avgDeathCullsBigDecimal;
    private double avgGestationDaysBigDecimal;
    private double avgInseminationFrequencyBigDecimal;
    private double avgLivePigletsBigDecimal;
    private double avgMatFrequencyBigDecimal;
    private double avgMummifiedPigletsBigDecimal;
    private double avgParIntervalBigDecimal;
    private double avgStarteQuantityBigDecimal;
    private double avgStillbornsBigDecimal;
    private double avgTotalPigletsBigDecimal;
    private double avgWeaningAgeBigDecimal;

    /**
     * These three are boxed Double and stay null until set, so unboxing a getter result, for
     * example in a sum, throws NullPointerException when no value was provided. Moving a field
     * between the two groups changes this, since switching to double turns null into 0.0.
     */
    private Double avgValidPiglets;
    private Double avgBlackPiglets;
    private Double avgNonBlackPiglets;

    /**
     * Getters in the primitive group return the double directly and never null.
     */
    public double getAvgDeathCullsBigDecimal() {
        return avgDeathCullsBigDecimal;
    }

    public void setAvgDeathCullsBigDecimal(double avgDeathCullsBigDecimal) {
        this.avgDeathCullsBigDecimal = avgDeathCullsBigDecimal;
    }

    public double getAvgGestationDaysBigDecimal() {
        return avgGestationDaysBigDecimal;
    }

    public void setAvgGestationDaysBigDecimal(double avgGestationDaysBigDecimal) {
        this.avgGestationDaysBigDecimal = avgGestationDaysBigDecimal;
    }

    public double getAvgInseminationFrequencyBigDecimal() {
        return avgInseminationFrequencyBigDecimal;
    }

    public void setAvgInseminationFrequencyBigDecimal(double avgInseminationFrequencyBigDecimal) {
        this.avgInseminationFrequencyBigDecimal = avgInseminationFrequencyBigDecimal;
    }

    public double getAvgLivePigletsBigDecimal() {
        return avgLivePigletsBigDecimal;
    }

    public void setAvgLivePigletsBigDecimal(double avgLivePigletsBigDecimal) {
        this.avgLivePigletsBigDecimal = avgLivePigletsBigDecimal;
    }

    public double getAvgMatFrequencyBigDecimal() {
        return avgMatFrequencyBigDecimal;
    }

    public void setAvgMatFrequencyBigDecimal(double avgMatFrequencyBigDecimal) {
        this.avgMatFrequencyBigDecimal = avgMatFrequencyBigDecimal;
    }

    public double getAvgMummifiedPigletsBigDecimal() {
        return avgMummifiedPigletsBigDecimal;
    }

    public void setAvgMummifiedPigletsBigDecimal(double avgMummifiedPigletsBigDecimal) {
        this.avgMummifiedPigletsBigDecimal = avgMummifiedPigletsBigDecimal;
    }

    public double getAvgParIntervalBigDecimal() {
        return avgParIntervalBigDecimal;
    }

    public void setAvgParIntervalBigDecimal(double avgParIntervalBigDecimal) {
        this.avgParIntervalBigDecimal = avgParIntervalBigDecimal;
    }

    public double getAvgStarteQuantityBigDecimal() {
        return avgStarteQuantityBigDecimal;
    }

    public void setAvgStarteQuantityBigDecimal(double avgStarteQuantityBigDecimal) {
        this.avgStarteQuantityBigDecimal = avgStarteQuantityBigDecimal;
    }

    public double getAvgStillbornsBigDecimal() {
        return avgStillbornsBigDecimal;
    }

    public void setAvgStillbornsBigDecimal(double avgStillbornsBigDecimal) {
        this.avgStillbornsBigDecimal = avgStillbornsBigDecimal;
    }

    public double getAvgTotalPigletsBigDecimal() {
        return avgTotalPigletsBigDecimal;
    }

    public void setAvgTotalPigletsBigDecimal(double avgTotalPigletsBigDecimal) {
        this.avgTotalPigletsBigDecimal = avgTotalPigletsBigDecimal;
    }

    public double getAvgWeaningAgeBigDecimal() {
        return avgWeaningAgeBigDecimal;
    }

    public void setAvgWeaningAgeBigDecimal(double avgWeaningAgeBigDecimal) {
        this.avgWeaningAgeBigDecimal = avgWeaningAgeBigDecimal;
    }

    /**
     * Returns null when nothing was set, so check before unboxing.
     */
    public Double getAvgValidPiglets() {
        return avgValidPiglets;
    }

    /**
     * Accepts null, which clears the value.
     */
    public void setAvgValidPiglets(Double avgValidPiglets) {
        this.avgValidPiglets = avgValidPiglets;
    }

    public Double getAvgBlackPiglets() {
        return avgBlackPiglets;
    }

    public void setAvgBlackPiglets(Double avgBlackPiglets) {
        this.avgBlackPiglets = avgBlackPiglets;
    }

    public Double getAvgNonBlackPiglets() {
        return avgNonBlackPiglets;
    }

    public void setAvgNonBlackPiglets(Double avgNonBlackPiglets) {
        this.avgNonBlackPiglets = avgNonBlackPiglets;
    }
}
