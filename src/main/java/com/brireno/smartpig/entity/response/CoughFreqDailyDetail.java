/*
 * Pairs a day string with a list of MicrophoneFreqItem entries, laid out like
 * CoughDeviceDailyDetail but holding frequency items.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughFreqDailyDetail {
    private String day;
    /**
     * Null until set, and returned by reference rather than copied.
     */
    private List<MicrophoneFreqItem> microphoneFreq;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<MicrophoneFreqItem> getMicrophoneFreq() {
        return microphoneFreq;
    }

    public void setMicrophoneFreq(List<MicrophoneFreqItem> microphoneFreq) {
        this.microphoneFreq = microphoneFreq;
    }
}
