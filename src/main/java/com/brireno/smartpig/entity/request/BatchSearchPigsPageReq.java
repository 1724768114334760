/*
 * Carries the filters and paging settings of a pig search as a mutable bean, and lets Android pass
 * it between components as a Parcelable. writeToParcel flattens the fields in one fixed order.
 * Both the Parcel constructor (reached through CREATOR) and readFromParcel read them back in that
 * same order, so all three must change together. Null numbers and null lists keep their null state
 * across the round trip.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BatchSearchPigsPageReq implements Parcelable{


    /**
     * Parcel unmarshalling looks up this static field by name. createFromParcel hands the parcel
     * to the protected constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<BatchSearchPigsPageReq> CREATOR = new Creator<BatchSearchPigsPageReq>() {
        @Override
        public BatchSearchPigsPageReq createFromParcel(Parcel source) {
            return new BatchSearchPigsPageReq(source);
        }

        @Override
        public BatchSearchPigsPageReq[] newArray(int size) {
            return new BatchSearchPigsPageReq[size];
        }
    };

    private String uid;
    private String earnock;
    private String farmId;
    private String bizDate;
    private String batchId;
    private int page;
    private int pageSize;
    private String houseId;
    private boolean includeDeparture;
    private String order;
    private String orderBy;
    /**
     * Boxed rather than int so an unset bound can stay null. The same holds for ageDayMax, which
     * is declared further down but is parcelled right after this one.
     */
    private Integer ageDayMin;

    public Integer getAgeDayMax() {
        return ageDayMax;
    }

    public void setAgeDayMax(Integer ageDayMax) {
        this.ageDayMax = ageDayMax;
    }

    private String searchRedisKey;
    /**
     * The four string lists are stored as given by their setters, so a caller that later changes
     * its list also changes this request.
     */
    private List<String> fpars;
    private List<String> unitIds;
    private List<String> statusList;
    private List<String> pigTypeList;
    private Integer ageDayMax;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBizDate() {
        return bizDate;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public boolean isIncludeDeparture() {
        return includeDeparture;
    }

    public void setIncludeDeparture(boolean includeDeparture) {
        this.includeDeparture = includeDeparture;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchRedisKey() {
        return searchRedisKey;
    }

    public void setSearchRedisKey(String searchRedisKey) {
        this.searchRedisKey = searchRedisKey;
    }

    public List<String> getFpars() {
        return fpars;
    }

    public void setFpars(List<String> fpars) {
        this.fpars = fpars;
    }

    public List<String> getPigTypeList() {
        return pigTypeList;
    }

    public void setPigTypeList(List<String> pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public List<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    public Integer getAgeDayMin() {
        return ageDayMin;
    }

    public void setAgeDayMin(Integer ageDayMin) {
        this.ageDayMin = ageDayMin;
    }

    /**
     * Leaves every reference field null, page and pageSize at 0 and includeDeparture false until
     * the setters are called.
     */
    public BatchSearchPigsPageReq() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a different order from their declarations: batchId first, uid after
     * pageSize, lists and ages last. A field added here must be read at the same position in both
     * the constructor and readFromParcel, or every value after it is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchId);
        dest.writeString(this.bizDate);
        dest.writeString(this.earnock);
        dest.writeString(this.farmId);
        dest.writeString(this.houseId);
        // The flag is stored as one byte: true becomes 1 and false becomes 0, and the readers
        // treat any nonzero byte as true.
        dest.writeByte(this.includeDeparture ? (byte) 1 : (byte) 0);
        dest.writeString(this.order);
        dest.writeString(this.orderBy);
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);
        dest.writeString(this.uid);
        dest.writeString(this.searchRedisKey);
        // writeStringList records a null list differently from an empty one, so
        // createStringArrayList gives back null or an empty ArrayList to match.
        dest.writeStringList(this.fpars);
        dest.writeStringList(this.pigTypeList);
        dest.writeStringList(this.statusList);
        dest.writeStringList(this.unitIds);
        // writeValue tags the value with its type, so a null age comes back as null and 30 comes
        // back as Integer 30. writeInt could not carry the null.
        dest.writeValue(this.ageDayMin);
        dest.writeValue(this.ageDayMax);
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor, overwriting
     * every field. The parcel must be positioned where writeToParcel began.
     */
    public void readFromParcel(Parcel source) {
        this.batchId = source.readString();
        this.bizDate = source.readString();
        this.earnock = source.readString();
        this.farmId = source.readString();
        this.houseId = source.readString();
        this.includeDeparture = source.readByte() != 0;
        this.order = source.readString();
        this.orderBy = source.readString();
        this.page = source.readInt();
        this.pageSize = source.readInt();
        this.uid = source.readString();
        this.searchRedisKey = source.readString();
        this.fpars = source.createStringArrayList();
        this.pigTypeList = source.createStringArrayList();
        this.statusList = source.createStringArrayList();
        this.unitIds = source.createStringArrayList();
        // readValue takes a class loader to rebuild the tagged value. The cast succeeds both for a
        // stored Integer and for null.
        this.ageDayMin = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ageDayMax = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR to rebuild a request, reading fields in exactly the order writeToParcel
     * wrote them.
     */
    protected BatchSearchPigsPageReq(Parcel in) {
        this.batchId = in.readString();
        this.bizDate = in.readString();
        this.earnock = in.readString();
        this.farmId = in.readString();
        this.houseId = in.readString();
        this.includeDeparture = in.readByte() != 0;
        this.order = in.readString();
        this.orderBy = in.readString();
        this.page = in.readInt();
        this.pageSize = in.readInt();
        this.uid = in.readString();
        this.searchRedisKey = in.readString();
        this.fpars = in.createStringArrayList();
        this.pigTypeList = in.createStringArrayList();
        this.statusList = in.createStringArrayList();
        this.unitIds = in.createStringArrayList();
        this.ageDayMin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ageDayMax = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
