/*
 * Pairs a sequence with its cough count, both stored as strings in plain getter and setter pairs,
 * so a count must be parsed before arithmetic.
 */
package com.brireno.smartpig.entity.response;

public class MicrophoneFreqItem {
    private String sequence;
    private String coughSum;

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getCoughSum() {
        return coughSum;
    }

    public void setCoughSum(String coughSum) {
        this.coughSum = coughSum;
    }
}
