/*
 * Read-only result in which lastPredictDate is a primitive long, so it reads 0, not null, when
 * never set.
 */
package com.brireno.smartpig.entity;

public class ReceiveApplyMaxPredictDateResult {
    private long lastPredictDate;
    private String createManName;

    public long getLastPredictDate() {
        return lastPredictDate;
    }

    public String getCreateManName() {
        return createManName;
    }
}
