/*
 * Holds one page of treatment records with paging counts, plus nested types for each record and
 * for each drug line within a record. The classes carry no logic beyond accessors and toString,
 * and none of them is Parcelable. The outer toString embeds the list, which calls
 * ListBean.toString for each record, so one call prints the whole page.
 */
package com.brireno.smartpig.entity;

import java.util.HashMap;
import java.util.List;

public class TreatBoarListResult {

    /**
     * The four counts are stored as given with no check between them; each defaults to 0 when
     * never set.
     */
    private int page;
    private int totalPage;
    private int totalCount;
    private int resultCount;
    /**
     * Null until assigned; getList returns this same list object, not a copy.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        // The list part uses List.toString, which prints "null" when list was never set and
        // otherwise calls toString on each ListBean in order.
        return "TreatBoarListResult{" +
                "page=" + page +
                ", totalPage=" + totalPage +
                ", totalCount=" + totalCount +
                ", resultCount=" + resultCount +
                ", list=" + list +
                '}';
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One treatment record. The joined-name strings and the lists are separate fields, and nothing
     * here derives one from the other, so setting one leaves the other unchanged.
     */
    public static class ListBean {

        private String canEdit;
        private String uid;
        private String symptomNames;
        private String diagnosisNames;
        private String materielQuantityNames;
        private List<String> earnocks;
        private List<String> animalIds;
        private List<String> symptoms;
        private List<String> diagnosis;
        private List<PharmacysBean> pharmacys;
        /**
         * Declared as HashMap rather than Map, so the setter accepts only a HashMap; the getter
         * returns this same map object.
         */
        private HashMap<String, String> houseIdToNameMap;

        @Override
        public String toString() {
            // The output starts with the label PigInfoResult, not this class's name, so search
            // logs by that label. Pharmacys entries print in Object's default class-name-and-hash
            // form because PharmacysBean has no toString. houseIdToNameMap prints in HashMap
            // iteration order, which is not fixed.
            return "PigInfoResult{" +
                    "canEdit='" + canEdit + '\'' +
                    ", uid='" + uid + '\'' +
                    ", symptomNames='" + symptomNames + '\'' +
                    ", diagnosisNames='" + diagnosisNames + '\'' +
                    ", materielQuantityNames='" + materielQuantityNames + '\'' +
                    ", earnocks=" + earnocks +
                    ", animalIds=" + animalIds +
                    ", symptoms=" + symptoms +
                    ", diagnosis=" + diagnosis +
                    ", pharmacys=" + pharmacys +
                    ", houseIdToNameMap=" + houseIdToNameMap +
                    '}';
        }

        public HashMap<String, String> getHouseIdToNameMap() {
            return houseIdToNameMap;
        }

        public void setHouseIdToNameMap(HashMap<String, String> houseIdToNameMap) {
            this.houseIdToNameMap = houseIdToNameMap;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSymptomNames() {
            return symptomNames;
        }

        public void setSymptomNames(String symptomNames) {
            this.symptomNames = symptomNames;
        }

        public String getDiagnosisNames() {
            return diagnosisNames;
        }

        public void setDiagnosisNames(String diagnosisNames) {
            this.diagnosisNames = diagnosisNames;
        }

        public String getMaterielQuantityNames() {
            return materielQuantityNames;
        }

        public void setMaterielQuantityNames(String materielQuantityNames) {
            this.materielQuantityNames = materielQuantityNames;
        }

        public List<String> getEarnocks() {
            return earnocks;
        }

        public void setEarnocks(List<String> earnocks) {
            this.earnocks = earnocks;
        }

        public List<String> getAnimalIds() {
            return animalIds;
        }

        public void setAnimalIds(List<String> animalIds) {
            this.animalIds = animalIds;
        }

        public List<String> getSymptoms() {
            return symptoms;
        }

        public void setSymptoms(List<String> symptoms) {
            this.symptoms = symptoms;
        }

        public List<String> getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(List<String> diagnosis) {
            this.diagnosis = diagnosis;
        }

        public List<PharmacysBean> getPharmacys() {
            return pharmacys;
        }

        public void setPharmacys(List<PharmacysBean> pharmacys) {
            this.pharmacys = pharmacys;
        }

        /**
         * One drug line of a treatment record. Quantities come in a primary and a secondary unit,
         * each with its own number and name fields. The class stores them independently and does
         * no conversion between the units.
         */
        public static class PharmacysBean {

            private String uid;
            private String materielId;
            private String materielName;
            /**
             * Both quantities are doubles that default to 0.0, so an unset quantity reads as zero
             * rather than as missing.
             */
            private double primaryQuantity;
            private double secondaryUnitQuantity;
            private String primaryUnitName;
            private String secondaryUnitName;
            private String primaryQuantityName;
            private String secondaryQuantityName;
            /**
             * A stored display string; it is not built from the quantity and unit fields here, so
             * changing those leaves it as it was.
             */
            private String materielQuantityName;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getMaterielId() {
                return materielId;
            }

            public void setMaterielId(String materielId) {
                this.materielId = materielId;
            }

            public String getMaterielName() {
                return materielName;
            }

            public void setMaterielName(String materielName) {
                this.materielName = materielName;
            }

            public double getPrimaryQuantity() {
                return primaryQuantity;
            }

            public void setPrimaryQuantity(double primaryQuantity) {
                this.primaryQuantity = primaryQuantity;
            }

            public double getSecondaryUnitQuantity() {
                return secondaryUnitQuantity;
            }

            public void setSecondaryUnitQuantity(double secondaryUnitQuantity) {
                this.secondaryUnitQuantity = secondaryUnitQuantity;
            }

            public String getPrimaryUnitName() {
                return primaryUnitName;
            }

            public void setPrimaryUnitName(String primaryUnitName) {
                this.primaryUnitName = primaryUnitName;
            }

            public String getSecondaryUnitName() {
                return secondaryUnitName;
            }

            public void setSecondaryUnitName(String secondaryUnitName) {
                this.secondaryUnitName = secondaryUnitName;
            }

            public String getPrimaryQuantityName() {
                return primaryQuantityName;
            }

            public void setPrimaryQuantityName(String primaryQuantityName) {
                this.primaryQuantityName = primaryQuantityName;
            }

            public String getSecondaryQuantityName() {
                return secondaryQuantityName;
            }

            public void setSecondaryQuantityName(String secondaryQuantityName) {
                this.secondaryQuantityName = secondaryQuantityName;
            }

            public String getMaterielQuantityName() {
                return materielQuantityName;
            }

            public void setMaterielQuantityName(String materielQuantityName) {
                this.materielQuantityName = materielQuantityName;
            }
        }
    }
}
