/*
 * Holds a set of query criteria as nullable fields set through plain accessors: farm, company and
 * batch ids, ear tag strings, event-day and age-day ranges, house and unit id lists, sorting and
 * paging. It implements Parcelable so a filled instance can travel in an Intent or Bundle.
 * writeToParcel flattens every field in one fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two sequences must stay in
 * step: adding, removing or reordering a field on one side without the other shifts every later
 * read onto the wrong value.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DifOutBoarEarnockReq implements Parcelable {

    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller change what
     * this request later parcels.
     */
    public ArrayList<String> getAddNewAnimalIds() {
        return addNewAnimalIds;
    }

    /**
     * Typed as ArrayList to match the ArrayList that createStringArrayList yields in the Parcel
     * constructor.
     */
    public void setAddNewAnimalIds(ArrayList<String> addNewAnimalIds) {
        this.addNewAnimalIds = addNewAnimalIds;
    }

    /**
     * batchID
     */
    private String batchID;
    /**
     * companyId
     */
    private String companyId;
    /**
     * earnock
     */
    private String earnock;
    /**
     * electronicEarnock
     */
    private String electronicEarnock;
    /**
     * eventEndDay
     */
    private Integer eventEndDay;
    /**
     * eventStartDay
     */
    private Integer eventStartDay;
    /**
     * eventType
     */
    private String eventType;
    /**
     * farmId
     */
    private String farmId;
    /**
     * orderByRule
     */
    private String orderByRule;
    /**
     * orderByType
     */
    private String orderByType;
    /**
     * page
     */
    private Integer page;
    /**
     * pageSize
     */
    private Integer pageSize;
    /**
     * pigtype
     */
    private String pigtype;
    /**
     * status
     */
    private String status;
    /**
     * pars
     */
    private List<Integer> fpars;

    /**
     * 新接收的耳标
     */
    private ArrayList<String> addNewAnimalIds;
    /**
     * houseIDs
     */
    private List<String> houseIDs;
    /**
     * unitIDs
     */
    private List<String> unitIDs;

    /**
     * enterDate
     */
    private String enterDate;

    /**
     * beginAgeDay
     */
    private Integer beginAgeDay;


    /**
     * Upper bound paired with beginAgeDay. Both are boxed, so null means the bound was never set,
     * and writeValue/readValue carry that null through a parcel round trip.
     */
    private Integer endAgeDay;
    /**
     * Primitive, so it starts false and can never be null. It is parcelled as a single byte, 1 for
     * true and 0 for false.
     */
    private boolean showLastEventType;
    /**
     * Boxed Boolean with three states (null, true, false). Its accessors are named getLike and
     * setLike rather than after the field.
     */
    private Boolean isLike;

    /**
     * 排除耳标
     */
    private List<String> excludeAnimalIds;

    /**
     * 不合格标记
     */
    private Integer unqualifiedFlag;

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    public List<String> getExcludeAnimalIds() {
        return excludeAnimalIds;
    }

    public void setExcludeAnimalIds(List<String> excludeAnimalIds) {
        this.excludeAnimalIds = excludeAnimalIds;
    }

    public Boolean getLike() {
        return isLike;
    }

    public void setLike(Boolean like) {
        isLike = like;
    }

    public boolean isShowLastEventType() {
        return showLastEventType;
    }

    public void setShowLastEventType(boolean showLastEventType) {
        this.showLastEventType = showLastEventType;
    }

    public Integer getBeginAgeDay() {
        return beginAgeDay;
    }

    public void setBeginAgeDay(Integer beginAgeDay) {
        this.beginAgeDay = beginAgeDay;
    }

    public Integer getEndAgeDay() {
        return endAgeDay;
    }

    public void setEndAgeDay(Integer endAgeDay) {
        this.endAgeDay = endAgeDay;
    }

    public List<String> getHouseIDs() {
        return houseIDs;
    }

    public void setHouseIDs(List<String> houseIDs) {
        this.houseIDs = houseIDs;
    }

    public List<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(List<String> unitIDs) {
        this.unitIDs = unitIDs;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public Integer getEventEndDay() {
        return eventEndDay;
    }

    public void setEventEndDay(Integer eventEndDay) {
        this.eventEndDay = eventEndDay;
    }

    public Integer getEventStartDay() {
        return eventStartDay;
    }

    public void setEventStartDay(Integer eventStartDay) {
        this.eventStartDay = eventStartDay;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getOrderByRule() {
        return orderByRule;
    }

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public String getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Integer> getFpars() {
        return fpars;
    }

    public void setFpars(List<Integer> fpars) {
        this.fpars = fpars;
    }

    /**
     * Used by the framework to rebuild instances from a Parcel. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of the requested size filled
     * with nulls.
     */
    public static final Creator<DifOutBoarEarnockReq> CREATOR = new Creator<DifOutBoarEarnockReq>() {
        @Override
        public DifOutBoarEarnockReq createFromParcel(Parcel source) {
            return new DifOutBoarEarnockReq(source);
        }

        @Override
        public DifOutBoarEarnockReq[] newArray(int size) {
            return new DifOutBoarEarnockReq[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list of newly received tags is written first even though it is declared later. The
        // constructor also reads it first, and that pairing, not declaration order, defines the
        // layout.
        dest.writeStringList(this.addNewAnimalIds);
        dest.writeString(this.batchID);
        dest.writeString(this.companyId);
        dest.writeString(this.earnock);
        dest.writeString(this.electronicEarnock);
        // writeValue, unlike writeInt, records a type tag, so a null Integer is written and read
        // back as null instead of failing when unboxed.
        dest.writeValue(this.eventEndDay);
        dest.writeValue(this.eventStartDay);
        dest.writeString(this.eventType);
        dest.writeString(this.farmId);
        dest.writeString(this.orderByRule);
        dest.writeString(this.orderByType);
        dest.writeValue(this.page);
        dest.writeValue(this.pageSize);
        dest.writeString(this.pigtype);
        dest.writeString(this.status);
        // The integers go through the generic writeList, so each element carries a type tag. The
        // constructor reads them with readList into a fresh ArrayList.
        dest.writeList(this.fpars);
        dest.writeStringList(this.houseIDs);
        dest.writeStringList(this.unitIDs);
        dest.writeString(this.enterDate);
        dest.writeValue(this.beginAgeDay);
        dest.writeValue(this.endAgeDay);
        dest.writeByte(this.showLastEventType ? (byte) 1 : (byte) 0);
        // isLike uses writeValue so its null state is kept. It sits between the byte flag and the
        // exclusion list, and the constructor must read it at that same spot.
        dest.writeValue(this.isLike);
        dest.writeStringList(this.excludeAnimalIds);
        dest.writeValue(this.unqualifiedFlag);
    }

    /**
     * No-arg constructor for building a request in code. Every field starts null except
     * showLastEventType, which starts false.
     */
    public DifOutBoarEarnockReq() {
    }

    /**
     * Reads the fields back in exactly the sequence writeToParcel wrote them, so any mismatch here
     * misassigns every field that follows.
     */
    protected DifOutBoarEarnockReq(Parcel in) {
        this.addNewAnimalIds = in.createStringArrayList();
        this.batchID = in.readString();
        this.companyId = in.readString();
        this.earnock = in.readString();
        this.electronicEarnock = in.readString();
        // The cast expects the Integer that writeValue stored. Reading a value of another type
        // here, for example after an order mismatch, throws ClassCastException.
        this.eventEndDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventStartDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventType = in.readString();
        this.farmId = in.readString();
        this.orderByRule = in.readString();
        this.orderByType = in.readString();
        this.page = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pigtype = in.readString();
        this.status = in.readString();
        // The list is created before readList fills it, so after unparcelling fpars refers to this
        // new list object even if the sender held null.
        this.fpars = new ArrayList<Integer>();
        in.readList(this.fpars, Integer.class.getClassLoader());
        this.houseIDs = in.createStringArrayList();
        this.unitIDs = in.createStringArrayList();
        this.enterDate = in.readString();
        this.beginAgeDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endAgeDay = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any nonzero byte reads as true, mirroring the 1 or 0 written for showLastEventType.
        this.showLastEventType = in.readByte() != 0;
        this.isLike = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.excludeAnimalIds = in.createStringArrayList();
        this.unqualifiedFlag = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
