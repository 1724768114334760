/*
 * Cough figures for one hour: the hour slot plus total, dry, wet, wheeze, short, long and sneeze
 * counts, each a nullable Integer.
 */
package com.brireno.smartpig.entity.response;

public class CoughFreqHour {
    /**
     * dayHour is stored as given; no range check limits it to the hours of a day.
     */
    private Integer dayHour;
    /**
     * The total and the per-type counts are set separately, so this class does not make the types
     * add up to coughFreqHour.
     */
    private Integer coughFreqHour;
    private Integer dryCoughHour;
    private Integer wetCoughHour;
    private Integer wheezeCoughHour;
    private Integer shortCoughHour;
    private Integer longCoughHour;
    /**
     * Sneezes are kept beside the cough counts, and each field is independent and null until set.
     * Unboxing a null count into an int throws NullPointerException.
     */
    private Integer sneezesHour;

    public Integer getCoughFreqHour() {
        return coughFreqHour;
    }

    public void setCoughFreqHour(Integer coughFreqHour) {
        this.coughFreqHour = coughFreqHour;
    }

    public Integer getDayHour() {
        return dayHour;
    }

    public void setDayHour(Integer dayHour) {
        this.dayHour = dayHour;
    }

    public Integer getDryCoughHour() {
        return dryCoughHour;
    }

    public void setDryCoughHour(Integer dryCoughHour) {
        this.dryCoughHour = dryCoughHour;
    }

    public Integer getWetCoughHour() {
        return wetCoughHour;
    }

    public void setWetCoughHour(Integer wetCoughHour) {
        this.wetCoughHour = wetCoughHour;
    }

    public Integer getWheezeCoughHour() {
        return wheezeCoughHour;
    }

    public void setWheezeCoughHour(Integer wheezeCoughHour) {
        this.wheezeCoughHour = wheezeCoughHour;
    }

    public Integer getShortCoughHour() {
        return shortCoughHour;
    }

    public void setShortCoughHour(Integer shortCoughHour) {
        this.shortCoughHour = shortCoughHour;
    }

    public Integer getLongCoughHour() {
        return longCoughHour;
    }

    public void setLongCoughHour(Integer longCoughHour) {
        this.longCoughHour = longCoughHour;
    }

    public Integer getSneezesHour() {
        return sneezesHour;
    }

    public void setSneezesHour(Integer sneezesHour) {
        this.sneezesHour = sneezesHour;
    }
}
