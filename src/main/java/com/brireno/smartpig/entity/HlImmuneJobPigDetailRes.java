/*
 * Holds four detail values for one pig, and every accessor only stores or returns its field. days
 * and parity are boxed Integers, so they read null when not set. Unboxing either one into an int
 * while it is null throws a NullPointerException.
 */
package com.brireno.smartpig.entity;

public class HlImmuneJobPigDetailRes {
    /**
     * days : 0
     * earnock :
     * parity : 0
     * status :
     */
    private Integer days;
    private String earnock;
    private Integer parity;
    private String status;

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public Integer getParity() {
        return parity;
    }

    public void setParity(Integer parity) {
        this.parity = parity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
