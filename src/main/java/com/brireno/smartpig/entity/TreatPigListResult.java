/*
 * Extends PageResult with a list of rows. Each row holds a quantity, an edit flag kept as a
 * String, a uid, display strings of diagnosis, symptom and material names, house and unit names,
 * and a nested CureBatchCodeListItem with batch details.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TreatPigListResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int quantity;
        /**
         * canEdit is a String rather than a boolean, so callers compare its text instead of
         * testing a flag.
         */
        private String canEdit;
        private String uid;
        private String diagnosisNames;
        private String symptomNames;
        private String materielQuantityNames;
        /**
         * A nested object that stays null when unset, so reading through it needs a null check.
         */
        private CureBatchCodeListItem batchInfo;
        private String houseIdName;
        private String unitIdName;

        public int getQuantity() {
            return quantity;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public String getUid() {
            return uid;
        }

        public String getDiagnosisNames() {
            return diagnosisNames;
        }

        public String getSymptomNames() {
            return symptomNames;
        }

        public String getMaterielQuantityNames() {
            return materielQuantityNames;
        }

        public CureBatchCodeListItem getBatchInfo() {
            return batchInfo;
        }

        public String getHouseIdName() {
            return houseIdName;
        }

        public String getUnitIdName() {
            return unitIdName;
        }
    }
}
