/*
 * Result holder for a reserved sow's card. It covers three milestones (first matting, first
 * matting failure and first rutting), each held as an int day count and a DateString field, with
 * plain accessors and no logic. The int and string of each pair are set separately, so nothing
 * keeps them consistent.
 */
package com.brireno.smartpig.entity;

public class PigCardForReservedSowResult {
    /**
     * The int fields read 0 until set, so an absent milestone cannot be told apart from a count of
     * zero.
     */
    private int reservedSowFirstMattingDays;
    /**
     * String fields read null until set, and callers that display them must handle null.
     */
    private  String  reservedSowFirstMattingDaysDateString;
    /**
     * The fail pair has its own setters, so setting it does not alter the first matting pair
     * above.
     */
    private int reservedSowFirstMattingFailDays;
    private  String  reservedSowFirstMattingFailDaysDateString;
    private int  reservedSowFirstRuttingDays;
    private  String  reservedSowFirstRuttingDaysDateString;

    public int getReservedSowFirstMattingDays() {
        return reservedSowFirstMattingDays;
    }

    public void setReservedSowFirstMattingDays(int reservedSowFirstMattingDays) {
        this.reservedSowFirstMattingDays = reservedSowFirstMattingDays;
    }

    public String getReservedSowFirstMattingDaysDateString() {
        return reservedSowFirstMattingDaysDateString;
    }

    public void setReservedSowFirstMattingDaysDateString(String reservedSowFirstMattingDaysDateString) {
        this.reservedSowFirstMattingDaysDateString = reservedSowFirstMattingDaysDateString;
    }

    public int getReservedSowFirstMattingFailDays() {
        return reservedSowFirstMattingFailDays;
    }

    public void setReservedSowFirstMattingFailDays(int reservedSowFirstMattingFailDays) {
        this.reservedSowFirstMattingFailDays = reservedSowFirstMattingFailDays;
    }

    public String getReservedSowFirstMattingFailDaysDateString() {
        return reservedSowFirstMattingFailDaysDateString;
    }

    public void setReservedSowFirstMattingFailDaysDateString(String reservedSowFirstMattingFailDaysDateString) {
        this.reservedSowFirstMattingFailDaysDateString = reservedSowFirstMattingFailDaysDateString;
    }

    public int getReservedSowFirstRuttingDays() {
        return reservedSowFirstRuttingDays;
    }

    public void setReservedSowFirstRuttingDays(int reservedSowFirstRuttingDays) {
        this.reservedSowFirstRuttingDays = reservedSowFirstRuttingDays;
    }

    public String getReservedSowFirstRuttingDaysDateString() {
        return reservedSowFirstRuttingDaysDateString;
    }

    public void setReservedSowFirstRuttingDaysDateString(String reservedSowFirstRuttingDaysDateString) {
        this.reservedSowFirstRuttingDaysDateString = reservedSowFirstRuttingDaysDateString;
    }
}
