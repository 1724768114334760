/*
 * Holds an sn string, a start and end Date, a wavRegion and paging numbers for one paged query,
 * each set through its own setter.
 */
package com.brireno.smartpig.entity.request;

import java.util.Date;

public class IotCoughVideoPageReq {
    private String sn;
    /**
     * iotDateStart and iotDateEnd are mutable Date objects kept by reference, so altering the
     * caller's Date after the setter call also alters this request.
     */
    private Date iotDateStart;
    private Date iotDateEnd;
    /**
     * wavRegion is a boxed Integer, so it is null when unset, unlike the int paging fields, which
     * default to 0.
     */
    private Integer wavRegion;
    private int pageSize;
    private int page;

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setIotDateStart(Date iotDateStart) {
        this.iotDateStart = iotDateStart;
    }

    public void setIotDateEnd(Date iotDateEnd) {
        this.iotDateEnd = iotDateEnd;
    }

    public void setWavRegion(Integer wavRegion) {
        this.wavRegion = wavRegion;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
