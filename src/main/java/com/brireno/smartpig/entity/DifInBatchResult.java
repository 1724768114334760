/*
 * Holds a list of batch items, each a plain bean with no Parcelable support, whose toString builds
 * multi-line text for one batch. That text depends on a static flag in DifInSubmitActivity that is
 * read on every call, so the same item can print differently once the flag changes.
 */
package com.brireno.smartpig.entity;

import android.text.TextUtils;

import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.DifInSubmitActivity;

import java.util.List;

/**
 * 异地输入返回数据
 */

public class DifInBatchResult {

    private List<SalePigBatchItemsBean> salePigBatchItems;

    public List<SalePigBatchItemsBean> getSalePigBatchItems() {
        return salePigBatchItems;
    }

    public void setSalePigBatchItems(List<SalePigBatchItemsBean> salePigBatchItems) {
        this.salePigBatchItems = salePigBatchItems;
    }

    public static class SalePigBatchItemsBean {
        private int ageDay;
        private String batchCode;
        private String batchId;
        private String batchType;
        private String batchTypeName;
        private int pigHerds;
        private Boolean backcrossFlag;
        private String stage;
        private String stageName;
        private String masterIds;
        private String masterNames;
        private Boolean personalBredFlag;

        @Override
        public String toString() {
            String str = "\n" + batchCode + " 类型:" + batchTypeName + " 存栏:" + pigHerds + " 日龄:" + ageDay;
            if (DifInSubmitActivity.salePig140dConfig){//配置开启且有阶段时显示来源类型和批次分段
                // TextUtils.isEmpty treats a null stage and an empty stage the same, so either one
                // leaves out the second line.
                if (!TextUtils.isEmpty(stage)) {
                    // A null or false personalBredFlag prints 非自繁, and only true prints 自繁; a null
                    // stageName prints as null.
                    str += "\n来源类型:"+ (null == personalBredFlag  ? "非自繁" : (personalBredFlag ? "自繁":"非自繁")) +" " +
                            " 批次分段:"+ stageName;
                }
            }

            return str;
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

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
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

        /**
         * Turns a null backcrossFlag into false, so this getter never returns null.
         */
        public Boolean getBackcrossFlag() {
            return backcrossFlag == null ? false : backcrossFlag;
        }

        public void setBackcrossFlag(Boolean backcrossFlag) {
            this.backcrossFlag = backcrossFlag;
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

        /**
         * Returns the stored value, which may be null, unlike getBackcrossFlag; toString handles
         * that null itself.
         */
        public Boolean getPersonalBredFlag() {
            return personalBredFlag;
        }

        public void setPersonalBredFlag(Boolean personalBredFlag) {
            this.personalBredFlag = personalBredFlag;
        }
    }
}
