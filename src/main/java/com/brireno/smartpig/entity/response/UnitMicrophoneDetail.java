/*
 * A health index reading tagged with a sequence value. Both are stored as plain strings and are
 * grouped per sn in UnitMicrophoneItem.
 */
package com.brireno.smartpig.entity.response;

public class UnitMicrophoneDetail {
    private String healthIndex;
    private String sequence;

    public String getHealthIndex() {
        return healthIndex;
    }

    public void setHealthIndex(String healthIndex) {
        this.healthIndex = healthIndex;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
