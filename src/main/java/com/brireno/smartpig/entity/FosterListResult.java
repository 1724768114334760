/*
 * Carries one page of foster records: a list of ListBean entries on top of whatever PageResult
 * supplies. Each ListBean describes a single record with a source side (animal, batch, house,
 * unit, pen, litter) and a matching "to" side, plus weights, counts, dates and display names.
 * ListBean implements Parcelable, so a single record can be flattened into an Android Parcel and
 * rebuilt from it; writeToParcel and the Parcel constructor must walk the fields in exactly the
 * same order and with the same types, or every value after the first mismatch is read into the
 * wrong field.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Only the record list is declared here; any other page data comes from PageResult.
 */
public class FosterListResult extends PageResult {

    /**
     * Null until setList is called; the getter returns the stored list itself, so changes made
     * through it are seen by this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only this nested record is Parcelable, not the outer page result, so a single record, rather
     * than the whole page, can be placed into a Parcel.
     */
    public static class ListBean implements Parcelable {

        private String animalId;
        private String batchId;
        private String companyId;
        private String earnock;
        private String farmId;
        /**
         * Primitive doubles and ints default to 0 when never set, so a missing weight or count
         * cannot be told apart from a real zero.
         */
        private double fosterAvgWeight;
        /**
         * Parcelled as a millisecond long, with -1 marking null; see writeToParcel.
         */
        private Date fosterDate;
        private String fosterReason;
        private String fosterReasonName;
        private double fosterWeight;
        private String houseId;
        private String houseName;
        private String litterId;
        private String penId;
        private int pigletQty;
        private int quantity;
        private String recorder;
        private String remarks;
        private String toAnimalId;
        private String toBatchId;
        private String toEarnock;
        private String toHouseId;
        private String toHouseName;
        private String toLitterId;
        private String toPenId;
        private String toUnitId;
        private String toUnitName;
        private String uid;
        private String unitId;
        private String unitName;
        /**
         * Two separate permission fields are kept: canEdit as a String and canModify as a boolean;
         * both are parcelled, as a string and as a single byte.
         */
        private String canEdit;
        private boolean canModify;
        private int toEventDays;
        private int toFpar;
        private int eventDays;
        private int fpar;
        private Date createTime;
        private String recorderName;
        private String statusName;
        private String weaningBatchPigHerds;
        private String toWeaningBatchPigHerds;
        private String dataStatus;

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public boolean isCanModify() {
            return canModify;
        }

        public void setCanModify(boolean canModify) {
            this.canModify = canModify;
        }

        public String getToUnitName() {
            return toUnitName;
        }

        public void setToUnitName(String toUnitName) {
            this.toUnitName = toUnitName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public double getFosterAvgWeight() {
            return fosterAvgWeight;
        }

        public void setFosterAvgWeight(double fosterAvgWeight) {
            this.fosterAvgWeight = fosterAvgWeight;
        }

        public Date getFosterDate() {
            return fosterDate;
        }

        public void setFosterDate(Date fosterDate) {
            this.fosterDate = fosterDate;
        }

        public String getFosterReason() {
            return fosterReason;
        }

        public void setFosterReason(String fosterReason) {
            this.fosterReason = fosterReason;
        }

        public String getFosterReasonName() {
            return fosterReasonName;
        }

        public void setFosterReasonName(String fosterReasonName) {
            this.fosterReasonName = fosterReasonName;
        }

        public double getFosterWeight() {
            return fosterWeight;
        }

        public void setFosterWeight(double fosterWeight) {
            this.fosterWeight = fosterWeight;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getLitterId() {
            return litterId;
        }

        public void setLitterId(String litterId) {
            this.litterId = litterId;
        }

        public String getPenId() {
            return penId;
        }

        public void setPenId(String penId) {
            this.penId = penId;
        }

        public int getPigletQty() {
            return pigletQty;
        }

        public void setPigletQty(int pigletQty) {
            this.pigletQty = pigletQty;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRecorder() {
            return recorder;
        }

        public void setRecorder(String recorder) {
            this.recorder = recorder;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getToAnimalId() {
            return toAnimalId;
        }

        public void setToAnimalId(String toAnimalId) {
            this.toAnimalId = toAnimalId;
        }

        public String getToBatchId() {
            return toBatchId;
        }

        public void setToBatchId(String toBatchId) {
            this.toBatchId = toBatchId;
        }

        public String getToEarnock() {
            return toEarnock;
        }

        public void setToEarnock(String toEarnock) {
            this.toEarnock = toEarnock;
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

        public String getToLitterId() {
            return toLitterId;
        }

        public void setToLitterId(String toLitterId) {
            this.toLitterId = toLitterId;
        }

        public String getToPenId() {
            return toPenId;
        }

        public void setToPenId(String toPenId) {
            this.toPenId = toPenId;
        }

        public String getToUnitId() {
            return toUnitId;
        }

        public void setToUnitId(String toUnitId) {
            this.toUnitId = toUnitId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public int getToEventDays() {
            return toEventDays;
        }

        public void setToEventDays(int toEventDays) {
            this.toEventDays = toEventDays;
        }

        public int getToFpar() {
            return toFpar;
        }

        public void setToFpar(int toFpar) {
            this.toFpar = toFpar;
        }

        public int getEventDays() {
            return eventDays;
        }

        public void setEventDays(int eventDays) {
            this.eventDays = eventDays;
        }

        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public String getRecorderName() {
            return recorderName;
        }

        public void setRecorderName(String recorderName) {
            this.recorderName = recorderName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getWeaningBatchPigHerds() {
            return weaningBatchPigHerds;
        }

        public void setWeaningBatchPigHerds(String weaningBatchPigHerds) {
            this.weaningBatchPigHerds = weaningBatchPigHerds;
        }

        public String getToWeaningBatchPigHerds() {
            return toWeaningBatchPigHerds;
        }

        public void setToWeaningBatchPigHerds(String toWeaningBatchPigHerds) {
            this.toWeaningBatchPigHerds = toWeaningBatchPigHerds;
        }

        /**
         * Needed explicitly because declaring the protected Parcel constructor removes Java's
         * implicit no-argument constructor.
         */
        public ListBean() {
        }

        @Override
        public int describeContents() {
            // Zero means the flattened record contains no file descriptors or other special
            // objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.animalId);
            dest.writeString(this.batchId);
            dest.writeString(this.companyId);
            dest.writeString(this.earnock);
            dest.writeString(this.farmId);
            dest.writeDouble(this.fosterAvgWeight);
            // Parcel has no nullable long, so null is encoded as -1: a null fosterDate writes -1
            // and reads back as null, while new Date(1500) writes 1500 and reads back as new
            // Date(1500); a Date at exactly -1 ms would also come back as null.
            dest.writeLong(this.fosterDate != null ? this.fosterDate.getTime() : -1);
            dest.writeString(this.fosterReason);
            dest.writeString(this.fosterReasonName);
            dest.writeDouble(this.fosterWeight);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeString(this.litterId);
            // A boolean travels as one byte: true writes 1, false writes 0, and the reader treats
            // any non-zero byte as true.
            dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
            dest.writeString(this.penId);
            dest.writeInt(this.pigletQty);
            dest.writeInt(this.quantity);
            dest.writeString(this.recorder);
            dest.writeString(this.remarks);
            dest.writeString(this.toAnimalId);
            dest.writeString(this.toBatchId);
            dest.writeString(this.toEarnock);
            dest.writeString(this.toHouseId);
            dest.writeString(this.toHouseName);
            dest.writeString(this.toLitterId);
            dest.writeString(this.toPenId);
            dest.writeString(this.toUnitId);
            dest.writeString(this.toUnitName);
            dest.writeString(this.uid);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
            dest.writeString(this.canEdit);
            dest.writeInt(this.toEventDays);
            dest.writeInt(this.toFpar);
            dest.writeInt(this.eventDays);
            dest.writeInt(this.fpar);
            // Same -1 null encoding as fosterDate, applied to createTime.
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeString(this.recorderName);
            dest.writeString(this.statusName);
            dest.writeString(this.dataStatus);
            dest.writeString(this.weaningBatchPigHerds);
            // Adding a field means writing it here and reading it in the Parcel constructor at the
            // same position.
            dest.writeString(this.toWeaningBatchPigHerds);
        }

        /**
         * Rebuilds a record by reading values in exactly the order writeToParcel wrote them; each
         * read consumes the next slot, so a missing or reordered read shifts every later field.
         */
        protected ListBean(Parcel in) {
            this.animalId = in.readString();
            this.batchId = in.readString();
            this.companyId = in.readString();
            this.earnock = in.readString();
            this.farmId = in.readString();
            this.fosterAvgWeight = in.readDouble();
            // The raw long is read into a temporary so the -1 null marker can be checked before a
            // Date is built.
            long tmpFosterDate = in.readLong();
            this.fosterDate = tmpFosterDate == -1 ? null : new Date(tmpFosterDate);
            this.fosterReason = in.readString();
            this.fosterReasonName = in.readString();
            this.fosterWeight = in.readDouble();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.litterId = in.readString();
            // Any non-zero byte becomes true, matching the 1/0 written for canModify.
            this.canModify = in.readByte() != 0;
            this.penId = in.readString();
            this.pigletQty = in.readInt();
            this.quantity = in.readInt();
            this.recorder = in.readString();
            this.remarks = in.readString();
            this.toAnimalId = in.readString();
            this.toBatchId = in.readString();
            this.toEarnock = in.readString();
            this.toHouseId = in.readString();
            this.toHouseName = in.readString();
            this.toLitterId = in.readString();
            this.toPenId = in.readString();
            this.toUnitId = in.readString();
            this.toUnitName = in.readString();
            this.uid = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
            this.canEdit = in.readString();
            this.toEventDays = in.readInt();
            this.toFpar = in.readInt();
            this.eventDays = in.readInt();
            this.fpar = in.readInt();
            // Decodes createTime with the same -1 null rule used for fosterDate.
            long tmpCreateTime = in.readLong();
            this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
            this.recorderName = in.readString();
            this.statusName = in.readString();
            this.dataStatus = in.readString();
            this.weaningBatchPigHerds = in.readString();
            this.toWeaningBatchPigHerds = in.readString();
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so
         * its name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which performs all the field reads.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; the framework
                // fills them in.
                return new ListBean[size];
            }
        };
    }
}
