/*
 * Holds one message record: company and farm ids, a deadline and an effect time kept as Strings,
 * text, a String type, a numeric uid, extra content and a nested MsgJson payload. It implements
 * the adapter library's MultiItemEntity, and getItemType returns msgTypeInt. A multi-type list
 * adapter therefore chooses the row layout from that int rather than from the String msgType.
 * MsgJson groups batch, farm, user, pig and count details, plus a semen date, that travel with the
 * message.
 */
package com.brireno.smartpig.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

public class MessageBean implements MultiItemEntity {

    /**
     * Public int constants with values 35 to 38. getItemType also returns an int, and no method
     * here maps the String msgType onto these values.
     */
    public static final int MESSAGE_TYPE_ESTRUS = 35;
    public static final int MESSAGE_TYPE_INDUCEMENT = 36;
    public static final int SPERM_MOTILITY_REMIND = 37;
    public static final int MESSAGE_COUGH_WARNING = 38;
    private String companyId;
    private String farmId;
    /**
     * The deadline and effect time are plain Strings; nothing here parses them, so their format is
     * whatever the setter received.
     */
    private String msgDeadline;
    private String msgEffectTime;
    private String msgText;
    private String msgType;
    private int uid;
    private MsgJson msgJson;
    /**
     * Separate from msgType. It defaults to 0 until setMsgTypeInt runs, and nothing in this class
     * derives it from the String msgType.
     */
    private int msgTypeInt;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgTypeInt() {
        return msgTypeInt;
    }

    public void setMsgTypeInt(int msgTypeInt) {
        this.msgTypeInt = msgTypeInt;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getMsgDeadline() {
        return msgDeadline;
    }

    public void setMsgDeadline(String msgDeadline) {
        this.msgDeadline = msgDeadline;
    }

    public String getMsgEffectTime() {
        return msgEffectTime;
    }

    public void setMsgEffectTime(String msgEffectTime) {
        this.msgEffectTime = msgEffectTime;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public MsgJson getMsgJson() {
        return msgJson;
    }

    public void setMsgJson(MsgJson msgJson) {
        this.msgJson = msgJson;
    }

    /**
     * The multi-item adapter calls this to pick the view type, so two messages share a layout only
     * when their msgTypeInt values match.
     */
    @Override
    public int getItemType() {
        return msgTypeInt;
    }

    /**
     * A nested payload with no Parcelable support. Three of its fields are typed Object, so
     * callers must check the runtime type before using them.
     */
    public static class MsgJson {
        private int heatPig;

        private String batchId;
        private String batchCode;
        private Object farmId;

        /**
         * Returns the stored Date reference itself, so changing the returned object also changes
         * this payload.
         */
        public Date getSemenDate() {
            return semenDate;
        }

        public void setSemenDate(Date semenDate) {
            this.semenDate = semenDate;
        }

        private Object farmName;
        /**
         * The counts are ints and default to 0 when never set, which cannot be told apart from a
         * real zero.
         */
        private int totalPig;
        private int heatRat;
        private String userName;
        private String userId;
        private Object feishuId;

        private String pigType;
        private String pigStatus;

        private Date semenDate;


        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getPigStatus() {
            return pigStatus;
        }

        public void setPigStatus(String pigStatus) {
            this.pigStatus = pigStatus;
        }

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

        public Object getFarmId() {
            return farmId;
        }

        public void setFarmId(Object farmId) {
            this.farmId = farmId;
        }

        public Object getFarmName() {
            return farmName;
        }

        public void setFarmName(Object farmName) {
            this.farmName = farmName;
        }

        public int getTotalPig() {
            return totalPig;
        }

        public void setTotalPig(int totalPig) {
            this.totalPig = totalPig;
        }

        public int getHeatPig() {
            return heatPig;
        }

        public void setHeatPig(int heatPig) {
            this.heatPig = heatPig;
        }

        public int getHeatRat() {
            return heatRat;
        }

        public void setHeatRat(int heatRat) {
            this.heatRat = heatRat;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getFeishuId() {
            return feishuId;
        }

        public void setFeishuId(Object feishuId) {
            this.feishuId = feishuId;
        }
    }
}
