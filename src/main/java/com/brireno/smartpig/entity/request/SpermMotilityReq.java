/*
 * Carries one sperm motility record keyed by uid: three readings at 24, 48 and 72 hours plus the
 * test date as text, all passed through unchanged by the accessors.
 */
package com.brireno.smartpig.entity.request;

/**
 * @ClassName SpermMotilityReq
 * @Description 精子活力请求类
 */
public class SpermMotilityReq {
    /**
     * Double wrappers, so each reading can be null, meaning not set, which differs from a recorded
     * 0.0; unboxing a null one into a primitive double throws NullPointerException.
     */
    private Double spermMotility24;  //24小时精子活力
    private Double spermMotility48;  //48小时精子活力
    private Double spermMotility72;  //72小时精子活力

    /**
     *  精子活力检测日期
     */
    private String spermMotilityDate;

    /**
     * 唯一标识
     */
    private String uid;

    public Double getSpermMotility24() {
        return spermMotility24;
    }

    public void setSpermMotility24(Double spermMotility24) {
        this.spermMotility24 = spermMotility24;
    }

    public Double getSpermMotility48() {
        return spermMotility48;
    }

    public void setSpermMotility48(Double spermMotility48) {
        this.spermMotility48 = spermMotility48;
    }

    public Double getSpermMotility72() {
        return spermMotility72;
    }

    public void setSpermMotility72(Double spermMotility72) {
        this.spermMotility72 = spermMotility72;
    }

    public String getSpermMotilityDate() {
        return spermMotilityDate;
    }

    public void setSpermMotilityDate(String spermMotilityDate) {
        this.spermMotilityDate = spermMotilityDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
