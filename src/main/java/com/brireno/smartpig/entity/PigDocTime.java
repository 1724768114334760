/*
 * Holds two strings, pigDocDate and pigDocShow, with no conversion between them, so callers must
 * set both whenever one changes.
 */
package com.brireno.smartpig.entity;

public class PigDocTime {
    private String pigDocDate;
    private String pigDocShow;
    public String getPigDocDate() {
        return pigDocDate;
    }

    public void setPigDocDate(String pigDocDate) {
        this.pigDocDate = pigDocDate;
    }

    public String getPigDocShow() {
        return pigDocShow;
    }

    public void setPigDocShow(String pigDocShow) {
        this.pigDocShow = pigDocShow;
    }
}
