/*
 * Result holder for a boar card: two day counts, each kept both as an int and as a separate
 * string, plus a list of PigCardForBoarItemResult training entries. The int and string of a pair
 * are set independently, so nothing keeps them in agreement.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigCardForBoarResult {
    /**
     * The int fields read 0 until set, which looks the same as a real count of zero.
     */
    private int boarPigFirstGuideDays;
    private String boarPigFirstGuideDaysString;
    private int boarPigFirstSemenDays;
    private String boarPigFirstSemenDaysString;
    //种公猪训练
    private ArrayList<PigCardForBoarItemResult>  trainingItems;

    public int getBoarPigFirstGuideDays() {
        return boarPigFirstGuideDays;
    }

    public void setBoarPigFirstGuideDays(int boarPigFirstGuideDays) {
        this.boarPigFirstGuideDays = boarPigFirstGuideDays;
    }

    public String getBoarPigFirstGuideDaysString() {
        return boarPigFirstGuideDaysString;
    }

    public void setBoarPigFirstGuideDaysString(String boarPigFirstGuideDaysString) {
        this.boarPigFirstGuideDaysString = boarPigFirstGuideDaysString;
    }

    public int getBoarPigFirstSemenDays() {
        return boarPigFirstSemenDays;
    }

    public void setBoarPigFirstSemenDays(int boarPigFirstSemenDays) {
        this.boarPigFirstSemenDays = boarPigFirstSemenDays;
    }

    public String getBoarPigFirstSemenDaysString() {
        return boarPigFirstSemenDaysString;
    }

    public void setBoarPigFirstSemenDaysString(String boarPigFirstSemenDaysString) {
        this.boarPigFirstSemenDaysString = boarPigFirstSemenDaysString;
    }

    public ArrayList<PigCardForBoarItemResult> getTrainingItems() {
        return trainingItems;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getTrainingItems, and a null argument leaves the field null.
     */
    public void setTrainingItems(ArrayList<PigCardForBoarItemResult> trainingItems) {
        this.trainingItems = trainingItems;
    }
}
