/*
 * A page of list rows: PageResult supplies page, total page and total count, and the list holds
 * one ListBean per row with batch code, quantity, names, dates and medication names. Every field
 * is private with no setter, so values can arrive only through reflection, for example a JSON
 * mapper.
 */
package com.brireno.smartpig.entity;

import java.util.Date;
import java.util.List;

public class HealthySalePigListResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batchCode;
        /**
         * Primitive int, so an absent quantity reads as 0 rather than null.
         */
        private int quantity;
        private String canEdit;
        private String uid;
        private String houseName;
        private String unitName;
        /**
         * createTime and healthcareDate are java.util.Date objects and stay null when absent.
         */
        private Date createTime;
        private String healthTypeName;
        private String fillUserName;
        private Date healthcareDate;
        /**
         * The separate houseName and unitName and this combined houseUnitName are all carried;
         * nothing in this class keeps them consistent with each other.
         */
        private String houseUnitName;
        /**
         * Medication names arrive here as one string, whereas HealthySalePigHistoryDetilsResult
         * carries them as a list of HealthCareMedRecordsListItem.
         */
        private String medRecordNames;

        public String getBatchCode() {
            return batchCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public String getUid() {
            return uid;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getUnitName() {
            return unitName;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getHealthTypeName() {
            return healthTypeName;
        }

        public String getFillUserName() {
            return fillUserName;
        }

        public Date getHealthcareDate() {
            return healthcareDate;
        }

        public String getHouseUnitName() {
            return houseUnitName;
        }

        public String getMedRecordNames() {
            return medRecordNames;
        }
    }
}
