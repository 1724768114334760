/*
 * Holds one history record: farm and house ids with their names, a finishDate, a meeting executor
 * id, name and time, an outPlanId, a uid, a canEdit flag, and a list of
 * PigletReceivePrepareHistoryItemDetailRsp entries. Dates and times stay raw strings, with no
 * parsing or formatting here. The detail list is stored and returned by reference, so changes made
 * through getDetailList() alter this record's own list.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 接仔准备历史记录
 */
public class PigletReceivePrepareHistoryItemRsp {
    public String getOutPlanId() {
        return outPlanId;
    }

    public void setOutPlanId(String outPlanId) {
        this.outPlanId = outPlanId;
    }

    /**
     * canEdit is a String here, while PigletRegisterItem keeps its canEdit as an int, so code that
     * compares the two must convert one of them.
     */
    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public ArrayList<PigletReceivePrepareHistoryItemDetailRsp> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<PigletReceivePrepareHistoryItemDetailRsp> detailList) {
        this.detailList = detailList;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getMeetingExecMan() {
        return meetingExecMan;
    }

    public void setMeetingExecMan(String meetingExecMan) {
        this.meetingExecMan = meetingExecMan;
    }

    public String getMeetingExecManName() {
        return meetingExecManName;
    }

    public void setMeetingExecManName(String meetingExecManName) {
        this.meetingExecManName = meetingExecManName;
    }

    public String getMeetingExecTime() {
        return meetingExecTime;
    }

    public void setMeetingExecTime(String meetingExecTime) {
        this.meetingExecTime = meetingExecTime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * detailList is null until set, so callers must check it before iterating.
     */
    private ArrayList<PigletReceivePrepareHistoryItemDetailRsp> detailList;
    private String farmId;
    private String farmName;
    private String finishDate;
    private String houseId;
    private String houseName;
    private String meetingExecMan;
    private String meetingExecManName;
    private String meetingExecTime;
    /**
     * Unlike the other fields, outPlanId has package access, so classes in
     * com.brireno.smartpig.entity can read and write it without the accessors.
     */
    String outPlanId;
    private String uid;
    private String canEdit;
}
