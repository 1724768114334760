/*
 * Holds the filters and paging for a listing query: a piglet uid, an earnock, a farm id, a single
 * foster date, a begin and end foster date range, and a list of reasons. It extends
 * BasePermissiontEntity rather than PageRequest and declares its own page and pageSize ints.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.BasePermissiontEntity;

import java.util.List;

public class FosterListReq extends BasePermissiontEntity {

    /**
     * earnock : string
     * fosterDate: string
     * farmId: string
     * page: 0
     * pageSize: 0
     * pigletUid: string
     */

    //仔猪ID
    private String pigletUid;
    //寄养日期
    private String fosterDate;
    //农场ID
    private String farmId;
    //分页参数 请求页码
    private int page;
    //分页大小
    private int pageSize;
    //厂商耳号
    private String earnock;

    /**
     * Stored by reference exactly as set and null until then. This class does no filtering on it.
     */
    private List<String> fosterReasonList;

    /**
     * beginFosterDate and endFosterDate are unparsed strings kept next to the single fosterDate.
     * None of the three is checked against the others.
     */
    private String beginFosterDate;

    private String endFosterDate;

    public String getPigletUid() {
        return pigletUid;
    }

    public void setPigletUid(String pigletUid) {
        this.pigletUid = pigletUid;
    }

    public String getFosterDate() {
        return fosterDate;
    }

    public void setFosterDate(String fosterDate) {
        this.fosterDate = fosterDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * page and pageSize are primitive ints that default to 0 when not set. No range check is done,
     * so a zero or negative value passes through unchanged.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getFosterReasonList() {
        return fosterReasonList;
    }

    public void setFosterReasonList(List<String> fosterReasonList) {
        this.fosterReasonList = fosterReasonList;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getBeginFosterDate() {
        return beginFosterDate;
    }

    public void setBeginFosterDate(String beginFosterDate) {
        this.beginFosterDate = beginFosterDate;
    }

    public String getEndFosterDate() {
        return endFosterDate;
    }

    public void setEndFosterDate(String endFosterDate) {
        this.endFosterDate = endFosterDate;
    }
}
