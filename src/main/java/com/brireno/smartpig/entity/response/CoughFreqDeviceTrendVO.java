/*
 * Frequency trend for one device entry, with aid and sn strings, a sequence count and a list of
 * CoughFreqDailyDetail entries.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughFreqDeviceTrendVO {
    private String aid;
    private String sn;
    /**
     * sequenceQuantity is a separate Integer that is not derived from the lists, so it can differ
     * from any count a caller computes; null means it was never set.
     */
    private Integer sequenceQuantity;
    private List<CoughFreqDailyDetail> dailyDetails;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public Integer getSequenceQuantity() {
        return sequenceQuantity;
    }

    public void setSequenceQuantity(Integer sequenceQuantity) {
        this.sequenceQuantity = sequenceQuantity;
    }

    public List<CoughFreqDailyDetail> getDailyDetails() {
        return dailyDetails;
    }

    public void setDailyDetails(List<CoughFreqDailyDetail> dailyDetails) {
        this.dailyDetails = dailyDetails;
    }
}
