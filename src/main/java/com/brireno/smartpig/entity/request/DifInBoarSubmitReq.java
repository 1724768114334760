/*
 * Holds the data for one boar entry submission as a three-level tree of plain mutable beans. The
 * outer request carries header values such as company, farm, entry date and transfer, plus a list
 * of InAddItemsBean entries, and each entry carries its own list of AnimalListBean records. No
 * method here validates, parses or computes anything: every accessor only reads or replaces one
 * field, so any rule about how the levels relate must be kept by the code that fills and reads
 * these objects. Weights, ids and dates are all held as Strings, so numeric or date checks have to
 * happen elsewhere.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

/**
 * Every reference field starts as null and stays null until its setter runs, so code reading a
 * partly filled request must expect null for both strings and lists.
 */
public class DifInBoarSubmitReq {

    /**
     * Weights are kept as the text supplied and never converted here, so an empty string, a
     * non-numeric value or null all pass through unchanged.
     */
    private String avgWeight;
    private String totalWeight;
    private String reserveSegment;
    private String reserveSegmentDesc;
    /**
     * Leader list at the request level; each InAddItemsBean has its own batchLeaders field, and
     * this class never copies or merges one into the other.
     */
    private List<BatchRelLeaderItemReq> batchLeaders;
    private String unqualifiedFlag;
    private String companyId;
    private String enterDate;
    private String farmId;
    /**
     * transferId also exists on each InAddItemsBean; the two are stored independently, so setting
     * one leaves the other as it was.
     */
    private String transferId;
    /**
     * Each element describes one target entry and carries its own animal list.
     */
    private List<InAddItemsBean> inAddItems;

    public String getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(String avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getReserveSegment() {
        return reserveSegment;
    }

    public void setReserveSegment(String reserveSegment) {
        this.reserveSegment = reserveSegment;
    }

    public String getReserveSegmentDesc() {
        return reserveSegmentDesc;
    }

    public void setReserveSegmentDesc(String reserveSegmentDesc) {
        this.reserveSegmentDesc = reserveSegmentDesc;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned
     * reference alter this request.
     */
    public List<BatchRelLeaderItemReq> getBatchLeaders() {
        return batchLeaders;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here; passing null clears the field.
     */
    public void setBatchLeaders(List<BatchRelLeaderItemReq> batchLeaders) {
        this.batchLeaders = batchLeaders;
    }

    public String getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(String unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public List<InAddItemsBean> getInAddItems() {
        return inAddItems;
    }

    /**
     * Same rule as setBatchLeaders: the list reference is stored, not copied.
     */
    public void setInAddItems(List<InAddItemsBean> inAddItems) {
        this.inAddItems = inAddItems;
    }

    /**
     * Static nested, so instances need no enclosing request and can be built and filled on their
     * own before being added to inAddItems.
     */
    public static class InAddItemsBean {

        private String avgWeight;
        private String batchCode;
        private String batchId;
        private String breedTypeId;
        private String pigStatusCode;
        private String pigTypeCode;
        private String sourceTypeUid;
        private String strainTypeId;
        private String toHouseId;
        private String toHouseTypeId;
        private String toUnitId;
        /**
         * Repeats the request-level transferId per entry; nothing here keeps the two equal.
         */
        private String transferId;
        private String totalWeight;
        private String reserveSegment;
        private String reserveSegmentDesc;
        /**
         * Primitive boolean, so an unset entry reads as false rather than null. The accessors
         * follow the JavaBeans boolean pattern isNewBatch()/setNewBatch(), which yields a property
         * named newBatch while the field is named isNewBatch, so tools that read fields instead of
         * accessors see a different name.
         */
        private boolean isNewBatch;
        private String pigType;
        private String spPigFarmId;
        /**
         * Animals in this entry; null until set, since this class never creates the list.
         */
        private List<AnimalListBean> animalList;
        private List<BatchRelLeaderItemReq> batchLeaders;

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public boolean isNewBatch() {
            return isNewBatch;
        }

        public void setNewBatch(boolean newBatch) {
            isNewBatch = newBatch;
        }

        public List<BatchRelLeaderItemReq> getBatchLeaders() {
            return batchLeaders;
        }

        public void setBatchLeaders(List<BatchRelLeaderItemReq> batchLeaders) {
            this.batchLeaders = batchLeaders;
        }

        public String getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(String avgWeight) {
            this.avgWeight = avgWeight;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getReserveSegment() {
            return reserveSegment;
        }

        public void setReserveSegment(String reserveSegment) {
            this.reserveSegment = reserveSegment;
        }

        public String getReserveSegmentDesc() {
            return reserveSegmentDesc;
        }

        public void setReserveSegmentDesc(String reserveSegmentDesc) {
            this.reserveSegmentDesc = reserveSegmentDesc;
        }

        public String getSpPigFarmId() {
            return spPigFarmId;
        }

        public void setSpPigFarmId(String spPigFarmId) {
            this.spPigFarmId = spPigFarmId;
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

        public String getBreedTypeId() {
            return breedTypeId;
        }

        public void setBreedTypeId(String breedTypeId) {
            this.breedTypeId = breedTypeId;
        }

        public String getPigStatusCode() {
            return pigStatusCode;
        }

        public void setPigStatusCode(String pigStatusCode) {
            this.pigStatusCode = pigStatusCode;
        }

        public String getPigTypeCode() {
            return pigTypeCode;
        }

        public void setPigTypeCode(String pigTypeCode) {
            this.pigTypeCode = pigTypeCode;
        }

        public String getSourceTypeUid() {
            return sourceTypeUid;
        }

        public void setSourceTypeUid(String sourceTypeUid) {
            this.sourceTypeUid = sourceTypeUid;
        }

        public String getStrainTypeId() {
            return strainTypeId;
        }

        public void setStrainTypeId(String strainTypeId) {
            this.strainTypeId = strainTypeId;
        }

        public String getToHouseId() {
            return toHouseId;
        }

        public void setToHouseId(String toHouseId) {
            this.toHouseId = toHouseId;
        }

        public String getToHouseTypeId() {
            return toHouseTypeId;
        }

        public void setToHouseTypeId(String toHouseTypeId) {
            this.toHouseTypeId = toHouseTypeId;
        }

        public String getToUnitId() {
            return toUnitId;
        }

        public void setToUnitId(String toUnitId) {
            this.toUnitId = toUnitId;
        }

        public String getTransferId() {
            return transferId;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }

        /**
         * Returns the live list reference, so adding animals through it changes this entry
         * directly.
         */
        public List<AnimalListBean> getAnimalList() {
            return animalList;
        }

        public void setAnimalList(List<AnimalListBean> animalList) {
            this.animalList = animalList;
        }

        /**
         * Static nested record for one animal with no link back to its InAddItemsBean, so its
         * batchCode and the entry's batchCode agree only if the filling code makes them agree.
         */
        public static class AnimalListBean {

            private String animalId;
            private String batchCode;
            private String breedTypeId;
            /**
             * Primitive int, so an animal whose age was never set reads as 0 and cannot be told
             * apart from a real age of 0.
             */
            private int dayAge;
            private String earnock;
            /**
             * Also a primitive int that defaults to 0, unlike the String fields, which default to
             * null.
             */
            private int fpar;
            private String marks;
            private String pigTypeCode;
            private String pigTypeName;
            private String sourceTypeId;
            private String status;
            private String statusName;
            private String strainTypeId;
            private String uid;

            public String getAnimalId() {
                return animalId;
            }

            public void setAnimalId(String animalId) {
                this.animalId = animalId;
            }

            public String getBatchCode() {
                return batchCode;
            }

            public void setBatchCode(String batchCode) {
                this.batchCode = batchCode;
            }

            public String getBreedTypeId() {
                return breedTypeId;
            }

            public void setBreedTypeId(String breedTypeId) {
                this.breedTypeId = breedTypeId;
            }

            public int getDayAge() {
                return dayAge;
            }

            public void setDayAge(int dayAge) {
                this.dayAge = dayAge;
            }

            public String getEarnock() {
                return earnock;
            }

            public void setEarnock(String earnock) {
                this.earnock = earnock;
            }

            public int getFpar() {
                return fpar;
            }

            public void setFpar(int fpar) {
                this.fpar = fpar;
            }

            public String getMarks() {
                return marks;
            }

            public void setMarks(String marks) {
                this.marks = marks;
            }

            public String getPigTypeCode() {
                return pigTypeCode;
            }

            public void setPigTypeCode(String pigTypeCode) {
                this.pigTypeCode = pigTypeCode;
            }

            public String getPigTypeName() {
                return pigTypeName;
            }

            public void setPigTypeName(String pigTypeName) {
                this.pigTypeName = pigTypeName;
            }

            public String getSourceTypeId() {
                return sourceTypeId;
            }

            public void setSourceTypeId(String sourceTypeId) {
                this.sourceTypeId = sourceTypeId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getStrainTypeId() {
                return strainTypeId;
            }

            public void setStrainTypeId(String strainTypeId) {
                this.strainTypeId = strainTypeId;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }

}
