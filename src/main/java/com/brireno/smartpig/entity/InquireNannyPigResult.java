/*
 * A page of rows under nurseEarnockList, with page, total page and total count from PageResult;
 * each row gives animal, unit, batch and wean batch ids, house and unit names, the wean batch
 * code, earnock and farrQuantity, all read-only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class InquireNannyPigResult extends PageResult {
    private List<NurseEarnockListBean> nurseEarnockList;

    public List<NurseEarnockListBean> getNurseEarnockList() {
        return nurseEarnockList;
    }

    public static class NurseEarnockListBean {
        private String animalId;
        /**
         * unitId holds the id while unit below holds the display text; likewise house has no
         * separate id field in this row.
         */
        private String unitId;
        private String batchId;
        private String weanBatchId;
        /**
         * Primitive int, so a missing farrQuantity reads as 0.
         */
        private int farrQuantity;
        private String house;
        private String unit;
        private String weanBatchCode;
        private String earnock;

        public String getAnimalId() {
            return animalId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getWeanBatchId() {
            return weanBatchId;
        }

        public int getFarrQuantity() {
            return farrQuantity;
        }

        public String getHouse() {
            return house;
        }

        public String getUnit() {
            return unit;
        }

        public String getWeanBatchCode() {
            return weanBatchCode;
        }

        public String getEarnock() {
            return earnock;
        }
    }
}
