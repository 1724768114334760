/*
 * Holds the query inputs used to look up feed: feed type, farm, house, tower, company and an end
 * feed date. All fields are strings that the accessors pass through unchanged.
 */
package com.brireno.smartpig.entity.request;

//授种与母猪同栏饲喂查询饲料信息
public class GetBoarAndSowsFeedingMaterielsReq {
    private String feedType;//饲喂类型
    private String farmId;
    private String houseId;
    private String towerId;
    private String companyId;
    /**
     * Only an end date is held here; unlike GetFeedingMaterielsReq, there is no start date, and no
     * date format is checked.
     */
    private String endFeedDate;

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEndFeedDate() {
        return endFeedDate;
    }

    public void setEndFeedDate(String endFeedDate) {
        this.endFeedDate = endFeedDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getTowerId() {
        return towerId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }
}
