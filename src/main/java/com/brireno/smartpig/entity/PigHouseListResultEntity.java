/*
 * Wraps a list of PigHouseModel, where each house holds its unit rows and a list of
 * PigUnitExModelList entries. The house and its nested entries can be changed through setters, so
 * code can build or adjust them after reading. unitList is declared with PigUnitResult elements
 * but is assigned through a raw setter, so its elements are not checked against that type when
 * they are assigned.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigHouseListResultEntity {
    private List<PigHouseModel> housetList;

    public List<PigHouseModel> getHousetList() {
        return housetList;
    }

    public static class PigHouseModel {
        private String uid;
        private String name;
        /**
         * The element type is declared but not enforced. Because setUnitList takes a raw List, an
         * element is cast to PigUnitResult only where a caller reads it as one, and that cast
         * throws ClassCastException if a plain PigUnitModel was stored.
         */
        private List<PigUnitListResultEntity.PigUnitResult> unitList;
        private String type;
        private String typeName1;
        private List<PigUnitExModelList> pigUnitExModelList;
        private String typeUid;
        /**
         * scalage is a primitive boolean, read through isScalage, and it defaults to false.
         */
        private boolean scalage;
        private String code;
        private int houseQuantity;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<PigUnitListResultEntity.PigUnitResult> getUnitList() {
            return unitList;
        }

        public String getType() {
            return type;
        }

        public String getTypeName1() {
            return typeName1;
        }

        public void setTypeName1(String typeName1) {
            this.typeName1 = typeName1;
        }

        public List<PigUnitExModelList> getPigUnitExModelList() {
            return pigUnitExModelList;
        }

        public void setPigUnitExModelList(List<PigUnitExModelList> pigUnitExModelList) {
            this.pigUnitExModelList = pigUnitExModelList;
        }

        /**
         * typeUid and houseQuantity can be set, but this class declares no getter for either.
         */
        public void setTypeUid(String typeUid) {
            this.typeUid = typeUid;
        }

        public boolean isScalage() {
            return scalage;
        }

        public String getCode() {
            return code;
        }

        public void setHouseQuantity(int houseQuantity) {
            this.houseQuantity = houseQuantity;
        }

        /**
         * Raw on purpose: callers pass PigUnitResult lists and PigUnitModel lists alike.
         */
        public void setUnitList(List unitList) {
            this.unitList = unitList;
        }
    }

    /**
     * Unit entry whose uid and name can be both set and read; unitQuantity has only a setter.
     */
    public static class PigUnitExModelList {
        private String uid;
        private String name;
        private int unitQuantity;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnitQuantity(int unitQuantity) {
            this.unitQuantity = unitQuantity;
        }
    }
}
