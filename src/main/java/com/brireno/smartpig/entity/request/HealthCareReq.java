/*
 * Holds a health-care request as plain getters and setters: farm, house, date, type, a count, the
 * selected pigs, the pigs to exclude, the medicine lines and the unit ids. It is not Parcelable.
 * Pigs use PigInfosReq, and medicine lines use HealthySalePigAddReq.MedRecordsListBean, the
 * variant whose unit quantities are doubles.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PigInfosReq;

import java.util.ArrayList;
import java.util.List;

public class HealthCareReq {

    private String farmId;
    private String healthDate;
    private String healthType;
    private String houseId;
    private int quantity;
    private String uid;
    /**
     * The pig lists are typed as ArrayList rather than List, so their setters accept only
     * ArrayList instances; each list is kept by reference, not copied.
     */
    private ArrayList<PigInfosReq> excludePigInfos;
    /**
     * Uses the smaller seven-field medicine bean from HealthySalePigAddReq, not HealthCareNewReq's
     * bean with drug names and unit lists.
     */
    private List<HealthySalePigAddReq.MedRecordsListBean> medRecordsList;
    private ArrayList<PigInfosReq> pigInfos;
    private ArrayList<String> unitIds;



    public ArrayList<PigInfosReq> getExcludePigInfos() {
        return excludePigInfos;
    }

    public void setExcludePigInfos(ArrayList<PigInfosReq> excludePigInfos) {
        this.excludePigInfos = excludePigInfos;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHealthDate() {
        return healthDate;
    }

    public void setHealthDate(String healthDate) {
        this.healthDate = healthDate;
    }

    public String getHealthType() {
        return healthType;
    }

    public void setHealthType(String healthType) {
        this.healthType = healthType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public List<HealthySalePigAddReq.MedRecordsListBean> getMedRecordsList() {
        return medRecordsList;
    }

    public void setMedRecordsList(List<HealthySalePigAddReq.MedRecordsListBean> medRecordsList) {
        this.medRecordsList = medRecordsList;
    }

    public ArrayList<PigInfosReq> getPigInfos() {
        return pigInfos;
    }

    public void setPigInfos(ArrayList<PigInfosReq> pigInfos) {
        this.pigInfos = pigInfos;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUid() {
        return uid;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public ArrayList<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(ArrayList<String> unitIds) {
        this.unitIds = unitIds;
    }

}
