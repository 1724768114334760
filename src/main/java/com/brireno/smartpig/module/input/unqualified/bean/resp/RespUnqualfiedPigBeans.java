/*
 * Paged, read-only response: a list of pig rows plus a total page and a total count. Each row
 * gives earnock, an animal id, farm, breed, strain and source type ids, the age in days, house and
 * unit names, and a status text.
 */
package com.brireno.smartpig.module.input.unqualified.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespUnqualfiedPigBeans {
    private List<ListBean> list;
    private int totalPage;
    private int totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Rows implement Serializable but the outer response does not, so one row can be passed along
     * on its own.
     */
    public static class ListBean implements Serializable {
        private String earnock;
        private String sourceTypeUid;
        private String spPigFarmId;
        private String breedTypeId;
        private String strainTypeId;
        /**
         * A primitive int, so it reads 0 when never assigned.
         */
        private int ageDay;
        private String houseName;
        private String unitName;
        private String statusDesc;
        private String animalId;

        public String getEarnock() {
            return earnock;
        }

        public String getSourceTypeUid() {
            return sourceTypeUid;
        }

        public String getSpPigFarmId() {
            return spPigFarmId;
        }

        public String getBreedTypeId() {
            return breedTypeId;
        }

        public String getStrainTypeId() {
            return strainTypeId;
        }

        public int getAgeDay() {
            return ageDay;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getAnimalId() {
            return animalId;
        }
    }
}
