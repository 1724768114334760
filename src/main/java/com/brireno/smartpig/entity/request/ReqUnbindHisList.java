/*
 * Holds the filters and paging for an unbinding history query: animal or piglet id, farm, user,
 * matched tag, pig type, a data-permission value and a start and end unlock date. All values are
 * stored as set, without checks.
 */
package com.brireno.smartpig.entity.request;

/**
 * 功能描述: 解绑历史请求参数<br>
 */

public class ReqUnbindHisList {

    /**
     * animalId and pigletId are separate fields, and either may be null when not set.
     */
    private String animalId;
    private String dataPermissions;//数据权限
    private String farmId;
    private String fillUserId;
    private String matchEarnock;
    /**
     * page and pageSize are ints that read 0 until set.
     */
    private int page;
    private int pageSize;
    private String pigType;
    private String pigletId;//仔猪Id
    /**
     * Both unlock dates are Strings. No parsing happens here and nothing checks that the start is
     * not after the end, so the caller decides their format and order.
     */
    private String unlockDateEnd;//结束解绑日期
    private String unlockDateStart;//开始解绑日期

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    public String getMatchEarnock() {
        return matchEarnock;
    }

    public void setMatchEarnock(String matchEarnock) {
        this.matchEarnock = matchEarnock;
    }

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

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public String getUnlockDateEnd() {
        return unlockDateEnd;
    }

    public void setUnlockDateEnd(String unlockDateEnd) {
        this.unlockDateEnd = unlockDateEnd;
    }

    public String getUnlockDateStart() {
        return unlockDateStart;
    }

    public void setUnlockDateStart(String unlockDateStart) {
        this.unlockDateStart = unlockDateStart;
    }
}
