/*
 * Result holder for a production sow's card. It holds five stage day counts, each paired with a
 * string, plus the sow's parity, the last mating date, one PigCardAvgResult of averages and a list
 * of PigCardForProductSowItemResult rows. Every accessor assigns or returns one field. The
 * averages are not derived from the rows here, so avgResult and items can disagree if they are set
 * from different data. Int fields read 0 and object fields read null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigCardForProductSowResult {


    /**
     * The five int day fields from here to onTheBedDateDays each have a string counterpart further
     * down. Each pair is set independently and nothing converts one into the other.
     */
    private  int earlyPregnancyDateDays;
    /**
     * 母猪首次发情年龄(天)
     */
    private  int estrusDateDays;
    private  int expectedBirthDateDays;
    private  int middlePregnancyDateDays;
    private  int onTheBedDateDays;

    /**
     * Null until setAvgResult is called, so callers reading its values must check for null first.
     */
    private PigCardAvgResult  avgResult;
    /**
     * 早孕时间
     */
    private  String earlyPregnancyDateString;
    /**
     * 母猪首次发情年龄
     */
    private  String   estrusDateString;
    /**
     * 预产日
     */
    private  String   expectedBirthDateString;
    /**
     * 生产胎次
     */
    private  int fparInteger;
    /**
     * The list is neither created nor copied here: it is null until set, and the getter hands out
     * the same list that was stored.
     */
    private  ArrayList<PigCardForProductSowItemResult>  items;

    /**
     * 最后一次配种时间
     */
    private  String   lastMatDateString;
    /**
     * 中孕时间
     */
    private  String   middlePregnancyDateString;
    /**
     * 上床时间
     */
    private  String   onTheBedDateString;

    public int getEarlyPregnancyDateDays() {
        return earlyPregnancyDateDays;
    }

    public void setEarlyPregnancyDateDays(int earlyPregnancyDateDays) {
        this.earlyPregnancyDateDays = earlyPregnancyDateDays;
    }

    public int getEstrusDateDays() {
        return estrusDateDays;
    }

    public void setEstrusDateDays(int estrusDateDays) {
        this.estrusDateDays = estrusDateDays;
    }

    public int getExpectedBirthDateDays() {
        return expectedBirthDateDays;
    }

    public void setExpectedBirthDateDays(int expectedBirthDateDays) {
        this.expectedBirthDateDays = expectedBirthDateDays;
    }

    public int getMiddlePregnancyDateDays() {
        return middlePregnancyDateDays;
    }

    public void setMiddlePregnancyDateDays(int middlePregnancyDateDays) {
        this.middlePregnancyDateDays = middlePregnancyDateDays;
    }

    public int getOnTheBedDateDays() {
        return onTheBedDateDays;
    }

    public void setOnTheBedDateDays(int onTheBedDateDays) {
        this.onTheBedDateDays = onTheBedDateDays;
    }

    public PigCardAvgResult getAvgResult() {
        return avgResult;
    }

    /**
     * Stores the reference itself, so later setter calls on that PigCardAvgResult show through
     * getAvgResult.
     */
    public void setAvgResult(PigCardAvgResult avgResult) {
        this.avgResult = avgResult;
    }

    public String getEarlyPregnancyDateString() {
        return earlyPregnancyDateString;
    }

    public void setEarlyPregnancyDateString(String earlyPregnancyDateString) {
        this.earlyPregnancyDateString = earlyPregnancyDateString;
    }

    public String getEstrusDateString() {
        return estrusDateString;
    }

    public void setEstrusDateString(String estrusDateString) {
        this.estrusDateString = estrusDateString;
    }

    public String getExpectedBirthDateString() {
        return expectedBirthDateString;
    }

    public void setExpectedBirthDateString(String expectedBirthDateString) {
        this.expectedBirthDateString = expectedBirthDateString;
    }

    public int getFparInteger() {
        return fparInteger;
    }

    public void setFparInteger(int fparInteger) {
        this.fparInteger = fparInteger;
    }

    public ArrayList<PigCardForProductSowItemResult> getItems() {
        return items;
    }

    /**
     * Stores the given reference, so changes the caller makes to that list afterwards are visible
     * through getItems.
     */
    public void setItems(ArrayList<PigCardForProductSowItemResult> items) {
        this.items = items;
    }

    public String getLastMatDateString() {
        return lastMatDateString;
    }

    public void setLastMatDateString(String lastMatDateString) {
        this.lastMatDateString = lastMatDateString;
    }

    public String getMiddlePregnancyDateString() {
        return middlePregnancyDateString;
    }

    public void setMiddlePregnancyDateString(String middlePregnancyDateString) {
        this.middlePregnancyDateString = middlePregnancyDateString;
    }

    public String getOnTheBedDateString() {
        return onTheBedDateString;
    }

    public void setOnTheBedDateString(String onTheBedDateString) {
        this.onTheBedDateString = onTheBedDateString;
    }
}
