/*
 * Trend data for one device entry, holding aid and sn strings, a list of sequence strings and a
 * list of CoughDeviceDailyDetail entries.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughDeviceTrendVO {
    private String aid;
    private String sn;
    /**
     * allSequences and dailyDetails are set independently, so this class does not tie their
     * lengths or order together. Each getter hands back the stored list itself.
     */
    private List<String> allSequences;
    private List<CoughDeviceDailyDetail> dailyDetails;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public List<String> getAllSequences() {
        return allSequences;
    }

    public void setAllSequences(List<String> allSequences) {
        this.allSequences = allSequences;
    }

    public List<CoughDeviceDailyDetail> getDailyDetails() {
        return dailyDetails;
    }

    public void setDailyDetails(List<CoughDeviceDailyDetail> dailyDetails) {
        this.dailyDetails = dailyDetails;
    }
}
