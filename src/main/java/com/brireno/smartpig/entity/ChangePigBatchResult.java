/*
 * Holds a list of batch entries. Each entry builds its own one- or two-line summary in toString
 * from its fields and from a static flag in TransYoungPigLocationBatchActivity. The summary always
 * begins with the batch code and head count. It then adds a second count, a sex label, the age and
 * a source/stage line, each only when its condition holds. Everything else is plain getters and
 * setters.
 */
package com.brireno.smartpig.entity;

import android.text.TextUtils;

import com.brireno.smartpig.module.input.transfer.newpig.young.TransYoungPigLocationBatchActivity;

import java.util.List;

/**
 * 取猪批次列表 result
 */

public class ChangePigBatchResult {


    /**
     * Null until the setter is called. The getter returns the stored list itself.
     */
    private List<SalePigBatchItemsBean> salePigBatchItems;

    public List<SalePigBatchItemsBean> getSalePigBatchItems() {
        return salePigBatchItems;
    }

    public void setSalePigBatchItems(List<SalePigBatchItemsBean> salePigBatchItems) {
        this.salePigBatchItems = salePigBatchItems;
    }

    public static class SalePigBatchItemsBean {
        /**
         * pigHerds : 11
         * batchCode : X20180137
         * batchId : ff8081817689b03a0176947671ba0150
         * pigletHerds : 0
         * ageDay : 8
         * sex : sow
         * batchType : young
         */

        private int pigHerds;
        /**
         * Only the codes "sow", "mix" and "boar" produce a label in toString. Any other value, and
         * null or empty, is left out of the summary.
         */
        private String sex;
        private String batchTypeName;
        private String batchType;
        private int ageDay;
        private String batchCode;
        private String batchId;
        private int pigletHerds;
        private String stage;
        private String stageName;
        private String masterIds;
        private String masterNames;
        /**
         * A boxed Boolean, so it can be null. toString reads null the same way as false.
         */
        private Boolean personalBredFlag;

        // 将sex=sow展示为“母猪”
        // 将sex=mix展示为“混合”
        // 将sex=boar展示为"阉公猪"

        @Override
        public String toString() {
            // Both strings start empty. An empty sexStr later selects the branches that leave out
            // the sex part.
            String sexStr = "";
            String familyStr = "";

            // TextUtils.isEmpty covers both null and "". The guard matters because a switch on a
            // null String throws NullPointerException.
            if (!TextUtils.isEmpty(sex)) {
                // No default case, so an unknown code keeps sexStr empty.
                switch (sex) {
                    case "sow":
                        sexStr = "母猪";
                        break;
                    case "mix":
                        sexStr = "混合";
                        break;
                    case "boar":
                        sexStr = "阉公猪";
                        break;

                }
            }
            // Four templates, chosen by whether a sex label exists and whether pigletHerds is
            // positive. Example: batchCode B1, pigHerds 11, pigletHerds 0, sex sow gives "B1 存栏:11
            // 批次性别:母猪".
            if (!TextUtils.isEmpty(sexStr)) {
                // A zero or negative pigletHerds drops the second count. Example: pigletHerds 3
                // with the inputs above gives "B1 存栏:11 选育猪存栏:3 批次性别:母猪".
                if (pigletHerds <= 0) {
                    familyStr = batchCode + " 存栏:" + pigHerds + " 批次性别:" + sexStr;
                } else {
                    familyStr = batchCode + " 存栏:" + pigHerds + " 选育猪存栏:" + pigletHerds + " 批次性别:" + sexStr;
                }
            } else {
                if (pigletHerds <= 0) {
                    familyStr = batchCode + " 存栏:" + pigHerds;
                } else {
                    familyStr = batchCode + " 存栏:" + pigHerds + " 选育猪存栏:" + pigletHerds;
                }
            }
            // The age is appended only when it is positive. Example: ageDay 8 extends the first
            // example to "B1 存栏:11 批次性别:母猪 批次日龄:8".
            if(ageDay > 0) {
                familyStr = familyStr + " 批次日龄:" + ageDay;
            }
            // A static field read on every call, so the same object can render differently once
            // that flag changes.
            if (TransYoungPigLocationBatchActivity.salePig140dConfig) {
                if (!TextUtils.isEmpty(stage)) {
                    // Starts a second line, shown only when stage is non-empty. The text printed
                    // after the stage label is stageName, not stage, so the two must be set
                    // together.
                    familyStr = familyStr+ "\n来源类型:" + (personalBredFlag != null && personalBredFlag ? "自繁" : "非自繁") + "  批次分段:" + stageName;
                }
            }
            return familyStr;
        }

        public String getBatchTypeName() {
            return batchTypeName;
        }

        public void setBatchTypeName(String batchTypeName) {
            this.batchTypeName = batchTypeName;
        }

        public int getPigHerds() {
            return pigHerds;
        }

        public void setPigHerds(int pigHerds) {
            this.pigHerds = pigHerds;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

        public int getAgeDay() {
            return ageDay;
        }

        public void setAgeDay(int ageDay) {
            this.ageDay = ageDay;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public int getPigletHerds() {
            return pigletHerds;
        }

        public void setPigletHerds(int pigletHerds) {
            this.pigletHerds = pigletHerds;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getMasterIds() {
            return masterIds;
        }

        public void setMasterIds(String masterIds) {
            this.masterIds = masterIds;
        }

        public String getMasterNames() {
            return masterNames;
        }

        public void setMasterNames(String masterNames) {
            this.masterNames = masterNames;
        }

        public Boolean getPersonalBredFlag() {
            return personalBredFlag;
        }

        public void setPersonalBredFlag(Boolean personalBredFlag) {
            this.personalBredFlag = personalBredFlag;
        }
    }
}
