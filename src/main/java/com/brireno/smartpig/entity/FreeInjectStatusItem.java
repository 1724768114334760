/*
 * Plain holder for an inject status, a numeric job id and a mainId, with a toString for logging.
 * It does not implement Parcelable, so it cannot go into an Intent or Bundle the way the other
 * inject items can.
 */
package com.brireno.smartpig.entity;

public class FreeInjectStatusItem {
    private String injectStatus;
    private Long jobId;
    private String mainId;

    public String getInjectStatus() {
        return injectStatus;
    }

    public void setInjectStatus(String injectStatus) {
        this.injectStatus = injectStatus;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    @Override
    public String toString() {
        // Quotes the two strings but not jobId, and a null field prints as the word null.
        return "FreeInjectStatusItem{" +
                "injectStatus='" + injectStatus + '\'' +
                ", jobId=" + jobId +
                ", mainId='" + mainId + '\'' +
                '}';
    }
}
