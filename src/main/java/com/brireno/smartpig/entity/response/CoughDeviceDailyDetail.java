/*
 * Pairs a day string with the list of MicrophoneHealthItem entries set for that day.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughDeviceDailyDetail {
    private String day;
    /**
     * Null until set, and returned by reference rather than copied.
     */
    private List<MicrophoneHealthItem> microphoneHealth;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<MicrophoneHealthItem> getMicrophoneHealth() {
        return microphoneHealth;
    }

    public void setMicrophoneHealth(List<MicrophoneHealthItem> microphoneHealth) {
        this.microphoneHealth = microphoneHealth;
    }
}
