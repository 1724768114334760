/*
 * Response wrapper that holds a single PigletCheckInfo, which stays null until it is set.
 */
package com.brireno.smartpig.entity;

public class PigletCheckResult {

    private PigletCheckInfo pigletCheckInfo;

    public PigletCheckInfo getPigletCheckInfo() {
        return pigletCheckInfo;
    }

    public void setPigletCheckInfo(PigletCheckInfo pigletCheckInfo) {
        this.pigletCheckInfo = pigletCheckInfo;
    }
}
