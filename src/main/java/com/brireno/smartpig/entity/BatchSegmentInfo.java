/*
 * Holds a batch's segment settings: a personal-bred flag with its description, a reserve segment
 * code with its description, and a list of batch leader strings. The flag is a boxed Boolean, so
 * it may be null as well as true or false, and callers must check for null before unboxing it. All
 * fields are null until set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BatchSegmentInfo {
    private Boolean personalBredFlag;
    private String personalBredDesc;
    private String reserveSegment;
    private String reserveSegmentDesc;

    public Boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(Boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }

    public String getPersonalBredDesc() {
        return personalBredDesc;
    }

    public void setPersonalBredDesc(String personalBredDesc) {
        this.personalBredDesc = personalBredDesc;
    }

    public String getReserveSegment() {
        return reserveSegment;
    }

    public void setReserveSegment(String reserveSegment) {
        this.reserveSegment = reserveSegment;
    }

    public String getReserveSegmentDesc() {
        return reserveSegmentDesc;
    }

    public void setReserveSegmentDesc(String reserveSegmentDesc) {
        this.reserveSegmentDesc = reserveSegmentDesc;
    }

    public List<String> getBatchLeaders() {
        return batchLeaders;
    }

    public void setBatchLeaders(List<String> batchLeaders) {
        this.batchLeaders = batchLeaders;
    }

    /**
     * A null list (never set) is distinct from an empty one (set with no leaders), and callers may
     * need to handle both.
     */
    private List<String> batchLeaders;
}
