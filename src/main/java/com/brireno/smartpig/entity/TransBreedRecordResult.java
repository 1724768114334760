/*
 * Models a paged result of breed-transfer records, where each record is a ListBean that may carry
 * the animals that failed the transfer as FailListBean entries. The outer class only holds the
 * page number, the totals and the record list. It is not Parcelable, so only ListBean and
 * FailListBean instances can go into a Parcel or Bundle. Field names match the keys shown in the
 * sample comment blocks, and dates stay as timestamp strings. Each Parcelable writes its fields in
 * a fixed order and reads them back in that same order, and ListBean nests its FailListBean list
 * inside its own data.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 转种猪记录
 */
public class TransBreedRecordResult {


    /**
     * Page index as supplied; an int field stays 0 when never set, so 0 can also mean the value
     * was absent.
     */
    private int page;
    /**
     * Total number of records across all pages, not the size of list; nothing here keeps the two
     * consistent.
     */
    private int totalCount;
    /**
     * Page count as supplied; it is stored, never derived from totalCount in this class.
     */
    private int totalPage;
    /**
     * Records on this page; null until set, and getList hands back this same list object rather
     * than a copy.
     */
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One transfer record holding its target farm, house, unit and batch, its success and failure
     * counts, and the failed animals. It is Parcelable so it can travel between Android
     * components. writeToParcel, readFromParcel and the Parcel constructor must all walk the same
     * 27 values in the same order. That order is not the declaration order: failList sits between
     * uid and reserveSegmentDesc.
     */
    public static class ListBean implements Parcelable{
        /**
         * canEdit : string
         * createManName : string
         * createTime : 2019-05-31T07:34:05.685Z
         * eventDate : 2019-05-31T07:34:05.685Z
         * failCount : 0
         * isMakeUp : string
         * operationStatus : string
         * quantity : 0
         * remarks : string
         * succeedCount : 0
         * toBatchCode : string
         * toBatchId : string
         * toFarmId : string
         * toFarmName : string
         * toHouseId : string
         * toHouseName : string
         * toUnitId : string
         * toUnitName : string
         * type : string
         * uid : string
         * failList : [{"animalId":"string","batchCode":"string","breedTypeId":"string","dayAge":0,"earnock":"string","eventDateDay":0,"fpar":0,"marks":"string","matDate":"2019-05-31T07:34:05.685Z","pigTypeCode":"string","pigTypeName":"string","sourceTypeId":"string","spPigFarmCode":"string","spPigFarmId":"string","status":"string","statusName":"string","strainTypeId":"string","toHouseId":"string","toHouseName":"string","toUnitId":"string","toUnitName":"string","uid":"string"}]
         * reserveSegmentDesc : string
         * batchLeaders : ["string"]
         * pigType : string
         * status : string
         * pigTypeDesc : string
         * statusDesc : string
         */

        private String canEdit;
        private String createManName;
        /**
         * Creation and event times are kept as raw timestamp strings (the sample shows an ISO-8601
         * form with milliseconds and Z); nothing here parses or validates them.
         */
        private String createTime;
        private String eventDate;
        /**
         * failCount, quantity and succeedCount are plain ints stored as supplied; nothing checks
         * that failCount equals the size of failList or that succeedCount plus failCount equals
         * quantity.
         */
        private int failCount;
        /**
         * Held as a string, not a boolean, and passed through unchanged, so any comparison on it
         * must use the exact text received.
         */
        private String isMakeUp;
        private String operationStatus;
        private int quantity;
        private String remarks;
        private int succeedCount;
        private String toBatchCode;
        private String toBatchId;
        private String toFarmId;
        private String toFarmName;
        private String toHouseId;
        private String toHouseName;
        private String toUnitId;
        private String toUnitName;
        private String type;
        private String uid;
        private String reserveSegmentDesc;
        private String pigType;
        private String status;
        private String pigTypeDesc;
        private String statusDesc;
        /**
         * Animals that failed the transfer; parceled as a typed list through FailListBean.CREATOR,
         * and a null list stays null across a Parcel round trip.
         */
        private List<FailListBean> failList;
        /**
         * Plain string list parceled with writeStringList, so a null list also comes back as null.
         */
        private List<String> batchLeaders;

        /**
         * The accessors below only read or assign their field; none copies, validates or converts,
         * so the list getters expose the stored list itself.
         */
        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public int getFailCount() {
            return failCount;
        }

        public void setFailCount(int failCount) {
            this.failCount = failCount;
        }

        public String getIsMakeUp() {
            return isMakeUp;
        }

        public void setIsMakeUp(String isMakeUp) {
            this.isMakeUp = isMakeUp;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(String operationStatus) {
            this.operationStatus = operationStatus;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getSucceedCount() {
            return succeedCount;
        }

        public void setSucceedCount(int succeedCount) {
            this.succeedCount = succeedCount;
        }

        public String getToBatchCode() {
            return toBatchCode;
        }

        public void setToBatchCode(String toBatchCode) {
            this.toBatchCode = toBatchCode;
        }

        public String getToBatchId() {
            return toBatchId;
        }

        public void setToBatchId(String toBatchId) {
            this.toBatchId = toBatchId;
        }

        public String getToFarmId() {
            return toFarmId;
        }

        public void setToFarmId(String toFarmId) {
            this.toFarmId = toFarmId;
        }

        public String getToFarmName() {
            return toFarmName;
        }

        public void setToFarmName(String toFarmName) {
            this.toFarmName = toFarmName;
        }

        public String getToHouseId() {
            return toHouseId;
        }

        public void setToHouseId(String toHouseId) {
            this.toHouseId = toHouseId;
        }

        public String getToHouseName() {
            return toHouseName;
        }

        public void setToHouseName(String toHouseName) {
            this.toHouseName = toHouseName;
        }

        public String getToUnitId() {
            return toUnitId;
        }

        public void setToUnitId(String toUnitId) {
            this.toUnitId = toUnitId;
        }

        public String getToUnitName() {
            return toUnitName;
        }

        public void setToUnitName(String toUnitName) {
            this.toUnitName = toUnitName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public List<FailListBean> getFailList() {
            return failList;
        }

        public void setFailList(List<FailListBean> failList) {
            this.failList = failList;
        }

        public String getReserveSegmentDesc() {
            return reserveSegmentDesc;
        }

        public void setReserveSegmentDesc(String reserveSegmentDesc) {
            this.reserveSegmentDesc = reserveSegmentDesc;
        }

        public List<String> getBatchLeaders() {
            return batchLeaders;
        }

        public void setBatchLeaders(List<String> batchLeaders) {
            this.batchLeaders = batchLeaders;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPigTypeDesc() {
            return pigTypeDesc;
        }

        public void setPigTypeDesc(String pigTypeDesc) {
            this.pigTypeDesc = pigTypeDesc;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }



        /**
         * One animal that failed the transfer, with identity, batch, type and status codes, their
         * display names, and the house and unit it was meant to go to. Its 22 values (19 strings
         * and 3 ints) are written and read in one fixed order. ListBean relies on CREATOR to
         * rebuild a whole list of them.
         */
        public static class FailListBean implements Parcelable {
            /**
             * animalId : string
             * batchCode : string
             * breedTypeId : string
             * dayAge : 0
             * earnock : string
             * eventDateDay : 0
             * fpar : 0
             * marks : string
             * matDate : 2019-05-31T07:34:05.685Z
             * pigTypeCode : string
             * pigTypeName : string
             * sourceTypeId : string
             * spPigFarmCode : string
             * spPigFarmId : string
             * status : string
             * statusName : string
             * strainTypeId : string
             * toHouseId : string
             * toHouseName : string
             * toUnitId : string
             * toUnitName : string
             * uid : string
             */

            private String animalId;
            private String batchCode;
            private String breedTypeId;
            /**
             * dayAge, eventDateDay and fpar are ints, so they go through writeInt and readInt at
             * their exact slots; swapping one with a neighbouring string would shift every later
             * read.
             */
            private int dayAge;
            private String earnock;
            private int eventDateDay;
            private int fpar;
            private String marks;
            /**
             * Kept as the raw timestamp string, like the dates in ListBean.
             */
            private String matDate;
            private String pigTypeCode;
            private String pigTypeName;
            private String sourceTypeId;
            private String spPigFarmCode;
            private String spPigFarmId;
            private String status;
            private String statusName;
            private String strainTypeId;
            private String toHouseId;
            private String toHouseName;
            private String toUnitId;
            private String toUnitName;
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

            public int getEventDateDay() {
                return eventDateDay;
            }

            public void setEventDateDay(int eventDateDay) {
                this.eventDateDay = eventDateDay;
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

            public String getMatDate() {
                return matDate;
            }

            public void setMatDate(String matDate) {
                this.matDate = matDate;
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

            public String getSpPigFarmCode() {
                return spPigFarmCode;
            }

            public void setSpPigFarmCode(String spPigFarmCode) {
                this.spPigFarmCode = spPigFarmCode;
            }

            public String getSpPigFarmId() {
                return spPigFarmId;
            }

            public void setSpPigFarmId(String spPigFarmId) {
                this.spPigFarmId = spPigFarmId;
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

            public String getToHouseId() {
                return toHouseId;
            }

            public void setToHouseId(String toHouseId) {
                this.toHouseId = toHouseId;
            }

            public String getToHouseName() {
                return toHouseName;
            }

            public void setToHouseName(String toHouseName) {
                this.toHouseName = toHouseName;
            }

            public String getToUnitId() {
                return toUnitId;
            }

            public void setToUnitId(String toUnitId) {
                this.toUnitId = toUnitId;
            }

            public String getToUnitName() {
                return toUnitName;
            }

            public void setToUnitName(String toUnitName) {
                this.toUnitName = toUnitName;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * Factory that the Parcelable contract requires; ListBean passes it to
             * createTypedArrayList to rebuild failList element by element.
             */
            public static final Creator<FailListBean> CREATOR = new Creator<FailListBean>() {
                @Override
                public FailListBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes exactly the values
                    // writeToParcel wrote.
                    return new FailListBean(in);
                }

                @Override
                public FailListBean[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls, for the framework
                    // to fill when unparceling arrays of this type.
                    return new FailListBean[size];
                }
            };

            /**
             * Flattens all 22 fields in the order the Parcel constructor reads them; flags is
             * ignored.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order matters from here on: a Parcel carries no field names, so each write must
                // line up with the read at the same position in FailListBean(Parcel).
                dest.writeString(animalId);
                dest.writeString(batchCode);
                dest.writeString(breedTypeId);
                // This is the first int among the strings, so the reader must call readInt at this
                // same position.
                dest.writeInt(dayAge);
                dest.writeString(earnock);
                dest.writeInt(eventDateDay);
                dest.writeInt(fpar);
                dest.writeString(marks);
                dest.writeString(matDate);
                dest.writeString(pigTypeCode);
                dest.writeString(pigTypeName);
                dest.writeString(sourceTypeId);
                dest.writeString(spPigFarmCode);
                dest.writeString(spPigFarmId);
                dest.writeString(status);
                dest.writeString(statusName);
                dest.writeString(strainTypeId);
                dest.writeString(toHouseId);
                dest.writeString(toHouseName);
                dest.writeString(toUnitId);
                dest.writeString(toUnitName);
                dest.writeString(uid);
            }

            /**
             * Leaves all strings null and all ints 0, ready to be filled through the setters.
             */
            public FailListBean() {
            }

            /**
             * Returns 0 because no field holds a file descriptor, which is the only case where the
             * contents flag would be set.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads the values in exactly the order writeToParcel wrote them; a new field must be
             * added at the same position in both places.
             */
            protected FailListBean(Parcel in) {
                animalId = in.readString();
                batchCode = in.readString();
                breedTypeId = in.readString();
                dayAge = in.readInt();
                earnock = in.readString();
                eventDateDay = in.readInt();
                fpar = in.readInt();
                marks = in.readString();
                matDate = in.readString();
                pigTypeCode = in.readString();
                pigTypeName = in.readString();
                sourceTypeId = in.readString();
                spPigFarmCode = in.readString();
                spPigFarmId = in.readString();
                status = in.readString();
                statusName = in.readString();
                strainTypeId = in.readString();
                toHouseId = in.readString();
                toHouseName = in.readString();
                toUnitId = in.readString();
                toUnitName = in.readString();
                uid = in.readString();
            }
        }

        /**
         * Creates an empty instance with null strings and lists and zero counts, to be filled
         * through the setters.
         */
        public ListBean() {
        }

        /**
         * No field holds a file descriptor, so this returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 22 strings, 3 ints and 2 lists in the order shared with readFromParcel and the
         * Parcel constructor; flags is ignored, and the nested elements are written by their own
         * writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(canEdit);
            dest.writeString(createManName);
            dest.writeString(createTime);
            dest.writeString(eventDate);
            // First int slot; both readers call readInt here, so a change of type must be mirrored
            // in both of them.
            dest.writeInt(failCount);
            dest.writeString(isMakeUp);
            dest.writeString(operationStatus);
            dest.writeInt(quantity);
            dest.writeString(remarks);
            dest.writeInt(succeedCount);
            dest.writeString(toBatchCode);
            dest.writeString(toBatchId);
            dest.writeString(toFarmId);
            dest.writeString(toFarmName);
            dest.writeString(toHouseId);
            dest.writeString(toHouseName);
            dest.writeString(toUnitId);
            dest.writeString(toUnitName);
            dest.writeString(type);
            dest.writeString(uid);
            // Writes the list size and then each FailListBean through its own writeToParcel. A
            // null list is written as -1, which createTypedArrayList turns back into null. Because
            // the list sits here, reserveSegmentDesc can only be read once every failed animal has
            // been read back.
            dest.writeTypedList(failList);
            dest.writeString(reserveSegmentDesc);
            // Writes a string list with its size first; null is written as -1 and read back as
            // null by createStringArrayList.
            dest.writeStringList(batchLeaders);
            dest.writeString(pigType);
            dest.writeString(status);
            dest.writeString(pigTypeDesc);
            dest.writeString(statusDesc);
        }

        /**
         * Refills an existing instance from a Parcel in the same order as the Parcel constructor,
         * overwriting every field including both lists; the two readers must change together with
         * writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            canEdit = in.readString();
            createManName = in.readString();
            createTime = in.readString();
            eventDate = in.readString();
            failCount = in.readInt();
            isMakeUp = in.readString();
            operationStatus = in.readString();
            quantity = in.readInt();
            remarks = in.readString();
            succeedCount = in.readInt();
            toBatchCode = in.readString();
            toBatchId = in.readString();
            toFarmId = in.readString();
            toFarmName = in.readString();
            toHouseId = in.readString();
            toHouseName = in.readString();
            toUnitId = in.readString();
            toUnitName = in.readString();
            type = in.readString();
            uid = in.readString();
            // Builds a new ArrayList through FailListBean.CREATOR, so the previous failList object
            // is replaced rather than appended to.
            failList = in.createTypedArrayList(FailListBean.CREATOR);
            reserveSegmentDesc = in.readString();
            // Likewise replaces batchLeaders with a new list, or with null.
            batchLeaders = in.createStringArrayList();
            pigType = in.readString();
            status = in.readString();
            pigTypeDesc = in.readString();
            statusDesc = in.readString();
        }

        /**
         * Used by CREATOR; reads the 27 values in the order writeToParcel wrote them, the same
         * sequence as readFromParcel.
         */
        protected ListBean(Parcel in) {
            canEdit = in.readString();
            createManName = in.readString();
            createTime = in.readString();
            eventDate = in.readString();
            failCount = in.readInt();
            isMakeUp = in.readString();
            operationStatus = in.readString();
            quantity = in.readInt();
            remarks = in.readString();
            succeedCount = in.readInt();
            toBatchCode = in.readString();
            toBatchId = in.readString();
            toFarmId = in.readString();
            toFarmName = in.readString();
            toHouseId = in.readString();
            toHouseName = in.readString();
            toUnitId = in.readString();
            toUnitName = in.readString();
            type = in.readString();
            uid = in.readString();
            // Must stay at this slot between uid and reserveSegmentDesc, because that is where
            // writeToParcel put the nested list.
            failList = in.createTypedArrayList(FailListBean.CREATOR);
            reserveSegmentDesc = in.readString();
            batchLeaders = in.createStringArrayList();
            pigType = in.readString();
            status = in.readString();
            pigTypeDesc = in.readString();
            statusDesc = in.readString();
        }

        /**
         * Required by Parcelable so the framework can rebuild records from a Parcel, such as
         * Intent extras or a Bundle.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Delegates to the protected Parcel constructor.
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the given size for the framework to fill.
                return new ListBean[size];
            }
        };
    }
}
