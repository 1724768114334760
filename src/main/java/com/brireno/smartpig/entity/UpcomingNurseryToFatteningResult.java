/*
 * Holds one message record about a batch: identifiers, a message type string, effect and deadline
 * values, text, and a nested MsgJsonDTO with batch details. The outer class and the nested one
 * only store values, so getters return exactly what the setters stored, with no checks or
 * conversion, and a null that is set comes back as null. Batch details are reached in two steps,
 * first getMsgJson and then the nested getter, and getMsgJson returns null until setMsgJson has
 * been called.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class UpcomingNurseryToFatteningResult {


    /**
     * uid, companyId, msgEffectTime, msgDeadline and msgText are typed Object, so they accept a
     * value of any type; a reader must check the runtime type before casting, because a wrong cast
     * fails with ClassCastException.
     */
    private Object uid;
    private Object companyId;
    private String farmId;
    private String msgType;
    private Object msgEffectTime;
    private Object msgDeadline;
    private Object msgText;
    private MsgJsonDTO msgJson;

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Object getMsgEffectTime() {
        return msgEffectTime;
    }

    public void setMsgEffectTime(Object msgEffectTime) {
        this.msgEffectTime = msgEffectTime;
    }

    public Object getMsgDeadline() {
        return msgDeadline;
    }

    public void setMsgDeadline(Object msgDeadline) {
        this.msgDeadline = msgDeadline;
    }

    public Object getMsgText() {
        return msgText;
    }

    public void setMsgText(Object msgText) {
        this.msgText = msgText;
    }

    public MsgJsonDTO getMsgJson() {
        return msgJson;
    }

    public void setMsgJson(MsgJsonDTO msgJson) {
        this.msgJson = msgJson;
    }

    /**
     * Declared static, so it can be created and filled on its own, without an outer instance, and
     * then attached through setMsgJson.
     */
    public static class MsgJsonDTO {

        private String batchId;
        private String batchCode;
        /**
         * Both list getters return the stored list itself, not a copy, so adding to or clearing it
         * through a getter changes this object; an unset list reads as null, not as empty.
         */
        private List<String> houseIdList;
        private List<String> unitIdList;
        /**
         * The int fields start at 0 when never set, so a reading of 0 cannot tell an unset value
         * from a real zero.
         */
        private int batchAge;
        private int overDays;
        private String planDate;
        private int pigNum;
        private int ageLevel;

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public List<String> getHouseIdList() {
            return houseIdList;
        }

        public void setHouseIdList(List<String> houseIdList) {
            this.houseIdList = houseIdList;
        }

        public List<String> getUnitIdList() {
            return unitIdList;
        }

        public void setUnitIdList(List<String> unitIdList) {
            this.unitIdList = unitIdList;
        }

        public int getBatchAge() {
            return batchAge;
        }

        public void setBatchAge(int batchAge) {
            this.batchAge = batchAge;
        }

        public int getOverDays() {
            return overDays;
        }

        public void setOverDays(int overDays) {
            this.overDays = overDays;
        }

        public String getPlanDate() {
            return planDate;
        }

        public void setPlanDate(String planDate) {
            this.planDate = planDate;
        }

        public int getPigNum() {
            return pigNum;
        }

        public void setPigNum(int pigNum) {
            this.pigNum = pigNum;
        }

        public int getAgeLevel() {
            return ageLevel;
        }

        public void setAgeLevel(int ageLevel) {
            this.ageLevel = ageLevel;
        }
    }
}
