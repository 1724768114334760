/*
 * Request to save a feeding for a cargo space. It holds the location (company, farm, house, tower,
 * cargo space), the feed type and a second type code, and the feeding start and end dates. It also
 * holds batch data (batch id, batch type, day age, pig count, total recommended amount) and the
 * material lines in details. Unlike the boar and sow request, its detail list uses
 * SaveFeedingDetailReq from the entity package. Counts and amounts are BigDecimal, so each can be
 * null until set and keeps its exact decimal value.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.SaveFeedingDetailReq;

import java.math.BigDecimal;
import java.util.List;

public class SaveFeedingReq {
    private String cargoSpaceId;
    private String farmId;
    private String houseId;
    private String towerId;
    private String companyId;
    private String feedType;
    /**
     * A second type code stored beside feedType; the two are independent fields and both are sent
     * as given.
     */
    private String feedingBigType;
    private String cargoSpaceCode;
    private String cargoSpaceName;
    private String endFeedDate; //投喂时间

    /**
     * BigDecimal rather than int for day age and pig count, so a fractional value can be passed
     * and null means not supplied.
     */
    private BigDecimal dayAge;
    private BigDecimal pigNum;
    private BigDecimal totalRecommendedQuantity; //标准量

    /**
     * The batch fields hold one value for the whole request, not one per detail line.
     */
    private String batchId;
    private String batchType; // 只区分公母

    /**
     * Start of feeding as text; the class does not compare it with endFeedDate.
     */
    private String startFeedDate;

    public String getStartFeedDate() {
        return startFeedDate;
    }

    public void setStartFeedDate(String startFeedDate) {
        this.startFeedDate = startFeedDate;
    }

    /**
     * Returns null when the standard total was never set.
     */
    public BigDecimal getTotalRecommendedQuantity() {
        return totalRecommendedQuantity;
    }

    public void setTotalRecommendedQuantity(BigDecimal totalRecommendedQuantity) {
        this.totalRecommendedQuantity = totalRecommendedQuantity;
    }

    public BigDecimal getPigNum() {
        return pigNum;
    }

    public void setPigNum(BigDecimal pigNum) {
        this.pigNum = pigNum;
    }

    public BigDecimal getDayAge() {
        return dayAge;
    }

    public void setDayAge(BigDecimal dayAge) {
        this.dayAge = dayAge;
    }

    /**
     * 下面明细详情
     */
    private List<SaveFeedingDetailReq> details;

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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCargoSpaceId() {
        return cargoSpaceId;
    }

    public void setCargoSpaceId(String cargoSpaceId) {
        this.cargoSpaceId = cargoSpaceId;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    /**
     * Returns the stored list itself, so edits through it change this request.
     */
    public List<SaveFeedingDetailReq> getDetails() {
        return details;
    }

    public void setDetails(List<SaveFeedingDetailReq> details) {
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

    public String getFeedingBigType() {
        return feedingBigType;
    }

    public void setFeedingBigType(String feedingBigType) {
        this.feedingBigType = feedingBigType;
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
