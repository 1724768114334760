package com.brireno.smartpig.entity;

public class ReceiveApplyMaxPredictDateResult {
    private int lastPredictDate;
    private String createManName;

    public int getLastPredictDate() {
        return lastPredictDate;
    }

    public String getCreateManName() {
        return createManName;
    }
}
