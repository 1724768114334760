/*
 * Holds the result of a feed-intake check: the actual and standard intake and any warning text,
 * all kept as strings with plain accessors.
 */
package com.brireno.smartpig.module.input.newFeed.bean;

public class RespCheckFeedBean {
    private String actualFeedIntake;
    private String standardFeedIntake;
    /**
     * warnContent stays null unless it is set, so callers must handle a missing warning.
     */
    private String warnContent;

    public String getWarnContent() {
        return warnContent;
    }

    public void setWarnContent(String warnContent) {
        this.warnContent = warnContent;
    }

    public String getActualFeedIntake() {
        return actualFeedIntake;
    }

    public void setActualFeedIntake(String actualFeedIntake) {
        this.actualFeedIntake = actualFeedIntake;
    }

    public String getStandardFeedIntake() {
        return standardFeedIntake;
    }

    public void setStandardFeedIntake(String standardFeedIntake) {
        this.standardFeedIntake = standardFeedIntake;
    }
}
