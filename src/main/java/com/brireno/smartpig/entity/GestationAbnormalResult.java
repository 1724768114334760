/*
 * Holds the answer to an abnormal-gestation check: the first mating date, the semen-source boar
 * fields, and whether the boar matches the previous one.
 */
package com.brireno.smartpig.entity;

public class GestationAbnormalResult {
    private String boarEarnock;//上次精液来源公猪耳号
    private String firstMatDate;//首次配种日期
    private String msireId;//精液来源公猪
    /**
     * This is a boxed Boolean, so it is null when absent. Unboxing it in a condition such as if
     * (getSameBoar()) then throws NullPointerException.
     */
    private Boolean sameBoar;//是否与上一次为同一精液来源公猪

    public String getBoarEarnock() {
        return boarEarnock;
    }

    public void setBoarEarnock(String boarEarnock) {
        this.boarEarnock = boarEarnock;
    }

    public String getFirstMatDate() {
        return firstMatDate;
    }

    public void setFirstMatDate(String firstMatDate) {
        this.firstMatDate = firstMatDate;
    }

    public String getMsireId() {
        return msireId;
    }

    public void setMsireId(String msireId) {
        this.msireId = msireId;
    }

    public Boolean getSameBoar() {
        return sameBoar;
    }

    public void setSameBoar(Boolean sameBoar) {
        this.sameBoar = sameBoar;
    }
}
