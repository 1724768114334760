/*
 * Top-level body for saving boar and sow feeding. It names the company, farm, house, tower and
 * cargo space the feeding applies to, plus the feed type, an end-of-feeding date and a uid. The
 * material lines go in details. This header context is given once, while each
 * SaveBoarAndSowsFeedingsDetailReq carries its own quantities. feedType exists on both levels, and
 * this class does not reconcile the two values. All fields are plain properties that stay null
 * until set.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class SaveBoarAndSowsFeedingsReq {
    private String cargoSpaceId;
    private String farmId;
    private String houseId;
    private String towerId;
    private String companyId;
    private String feedType;
    private String cargoSpaceCode;
    private String cargoSpaceName;
    /**
     * Date kept as text; no format is applied or checked here.
     */
    private String endFeedDate;
    /**
     * The getter returns this same list, so changes made through either reference show in the
     * request.
     */
    private List<SaveBoarAndSowsFeedingsDetailReq> details;
    private String uid;

    public String getCargoSpaceCode() {
        return cargoSpaceCode;
    }

    public void setCargoSpaceCode(String cargoSpaceCode) {
        this.cargoSpaceCode = cargoSpaceCode;
    }

    public String getCargoSpaceName() {
        return cargoSpaceName;
    }

    public void setCargoSpaceName(String cargoSpaceName) {
        this.cargoSpaceName = cargoSpaceName;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getCargoSpaceId() {
        return cargoSpaceId;
    }

    public void setCargoSpaceId(String cargoSpaceId) {
        this.cargoSpaceId = cargoSpaceId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<SaveBoarAndSowsFeedingsDetailReq> getDetails() {
        return details;
    }

    public void setDetails(List<SaveBoarAndSowsFeedingsDetailReq> details) {
        this.details = details;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
