/*
 * Carries the filters of a paged transfer query on top of what PageRequest provides, and lets the
 * object travel between Android components as a Parcelable. writeToParcel writes the fields
 * declared here one by one in declaration order. The Parcel constructor reads them back in the
 * same order, and CREATOR is the entry point Android calls to rebuild an instance. A Parcel stores
 * no field names, so these two methods must stay in step: a field added to one but not the other,
 * or moved, shifts every later read onto the wrong value.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageRequest;

import java.util.ArrayList;

public class TransferQueryPageReq extends PageRequest implements Parcelable {
    private String animalId;
    private String batchID;
    private ArrayList<String> batchIds;
    /**
     * beginAgeDay and endAgeDay are boxed, so either bound can be left null. Nothing here checks
     * that the begin value is not above the end value.
     */
    private Integer beginAgeDay;
    private String companyId;
    private String earnock;
    private String electronicEarnock;
    private Integer endAgeDay;
    private String enterDate;
    /**
     * Paired with eventStartDay below. Both may be null, and no order between them is enforced
     * here.
     */
    private Integer eventEndDay;
    private Integer eventStartDay;
    private String eventType;
    private ArrayList<String> excludeAnimalIds;
    private String farmId;
    /**
     * The only list of Integers, so it is parceled with writeList and readList rather than the
     * string-list calls used for the other lists.
     */
    private ArrayList<Integer> fpars;
    private String handoverSecType;
    private ArrayList<String> handoverSecTypeList;
    private String handoverType;
    private ArrayList<String> houseIDs;
    private String houseTypeId;
    /**
     * A boolean field named isLike. Its accessors are isLike and setLike, so bean-style tools see
     * a property called like, not isLike.
     */
    private boolean isLike;
    private String notHouseTypeId;
    private ArrayList<String> notUsePigType;
    private ArrayList<String> notUseStatus;
    private String orderByRule;
    private String orderByType;
    private String pigtype;
    private ArrayList<String> pigtypeList;
    private String searchType;
    private String status;
    private ArrayList<String> unitIDs;
    private ArrayList<String> useStatus;
    /**
     * Boxed flag that stays null until set. It is the last value written and the last value read.
     */
    private Integer unqualifiedFlag;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

    public ArrayList<String> getBatchIds() {
        return batchIds;
    }

    public void setBatchIds(ArrayList<String> batchIds) {
        this.batchIds = batchIds;
    }

    public Integer getBeginAgeDay() {
        return beginAgeDay;
    }

    public void setBeginAgeDay(Integer beginAgeDay) {
        this.beginAgeDay = beginAgeDay;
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

    public Integer getEndAgeDay() {
        return endAgeDay;
    }

    public void setEndAgeDay(Integer endAgeDay) {
        this.endAgeDay = endAgeDay;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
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

    public ArrayList<String> getExcludeAnimalIds() {
        return excludeAnimalIds;
    }

    public void setExcludeAnimalIds(ArrayList<String> excludeAnimalIds) {
        this.excludeAnimalIds = excludeAnimalIds;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public ArrayList<Integer> getFpars() {
        return fpars;
    }

    public void setFpars(ArrayList<Integer> fpars) {
        this.fpars = fpars;
    }

    public String getHandoverSecType() {
        return handoverSecType;
    }

    public void setHandoverSecType(String handoverSecType) {
        this.handoverSecType = handoverSecType;
    }

    public ArrayList<String> getHandoverSecTypeList() {
        return handoverSecTypeList;
    }

    public void setHandoverSecTypeList(ArrayList<String> handoverSecTypeList) {
        this.handoverSecTypeList = handoverSecTypeList;
    }

    public String getHandoverType() {
        return handoverType;
    }

    public void setHandoverType(String handoverType) {
        this.handoverType = handoverType;
    }

    public ArrayList<String> getHouseIDs() {
        return houseIDs;
    }

    public void setHouseIDs(ArrayList<String> houseIDs) {
        this.houseIDs = houseIDs;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getNotHouseTypeId() {
        return notHouseTypeId;
    }

    public void setNotHouseTypeId(String notHouseTypeId) {
        this.notHouseTypeId = notHouseTypeId;
    }

    public ArrayList<String> getNotUsePigType() {
        return notUsePigType;
    }

    public void setNotUsePigType(ArrayList<String> notUsePigType) {
        this.notUsePigType = notUsePigType;
    }

    public ArrayList<String> getNotUseStatus() {
        return notUseStatus;
    }

    public void setNotUseStatus(ArrayList<String> notUseStatus) {
        this.notUseStatus = notUseStatus;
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

    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
    }

    public ArrayList<String> getPigtypeList() {
        return pigtypeList;
    }

    public void setPigtypeList(ArrayList<String> pigtypeList) {
        this.pigtypeList = pigtypeList;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(ArrayList<String> unitIDs) {
        this.unitIDs = unitIDs;
    }

    public ArrayList<String> getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(ArrayList<String> useStatus) {
        this.useStatus = useStatus;
    }

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    /**
     * Returns 0 because none of the values written into the parcel are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the contract with the Parcel constructor below. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.animalId);
        dest.writeString(this.batchID);
        // writeStringList accepts a null list and records it as null. createStringArrayList on the
        // reading side then returns null rather than an empty list.
        dest.writeStringList(this.batchIds);
        // writeValue tags the value with its type, so a null Integer is written as null and read
        // back as null, instead of failing on unboxing.
        dest.writeValue(this.beginAgeDay);
        dest.writeString(this.companyId);
        dest.writeString(this.earnock);
        dest.writeString(this.electronicEarnock);
        dest.writeValue(this.endAgeDay);
        dest.writeString(this.enterDate);
        dest.writeValue(this.eventEndDay);
        dest.writeValue(this.eventStartDay);
        dest.writeString(this.eventType);
        dest.writeStringList(this.excludeAnimalIds);
        dest.writeString(this.farmId);
        // writeList writes each Integer element with its type tag, which readList relies on to
        // restore the elements.
        dest.writeList(this.fpars);
        dest.writeString(this.handoverSecType);
        dest.writeStringList(this.handoverSecTypeList);
        dest.writeString(this.handoverType);
        dest.writeStringList(this.houseIDs);
        dest.writeString(this.houseTypeId);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeString(this.notHouseTypeId);
        dest.writeStringList(this.notUsePigType);
        dest.writeStringList(this.notUseStatus);
        dest.writeString(this.orderByRule);
        dest.writeString(this.orderByType);
        dest.writeString(this.pigtype);
        dest.writeStringList(this.pigtypeList);
        dest.writeString(this.searchType);
        dest.writeString(this.status);
        dest.writeStringList(this.unitIDs);
        dest.writeStringList(this.useStatus);
        dest.writeValue(this.unqualifiedFlag);
    }

    /**
     * Public no-argument constructor for ordinary use. Fields start null and isLike starts false.
     */
    public TransferQueryPageReq() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. For
     * example, the third read is batchIds because the third write was batchIds, and the
     * twenty-first read is the isLike byte because the twenty-first write was that byte.
     */
    protected TransferQueryPageReq(Parcel in) {
        this.animalId = in.readString();
        this.batchID = in.readString();
        this.batchIds = in.createStringArrayList();
        // Passing Integer's class loader lets readValue resolve the stored Integer, and the cast
        // keeps a stored null as null.
        this.beginAgeDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyId = in.readString();
        this.earnock = in.readString();
        this.electronicEarnock = in.readString();
        this.endAgeDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enterDate = in.readString();
        this.eventEndDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventStartDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventType = in.readString();
        this.excludeAnimalIds = in.createStringArrayList();
        this.farmId = in.readString();
        // The list is created before readList fills it. A null fpars on the writing side therefore
        // comes back as an empty list, not null.
        this.fpars = new ArrayList<Integer>();
        in.readList(this.fpars, Integer.class.getClassLoader());
        this.handoverSecType = in.readString();
        this.handoverSecTypeList = in.createStringArrayList();
        this.handoverType = in.readString();
        this.houseIDs = in.createStringArrayList();
        this.houseTypeId = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel stores.
        this.isLike = in.readByte() != 0;
        this.notHouseTypeId = in.readString();
        this.notUsePigType = in.createStringArrayList();
        this.notUseStatus = in.createStringArrayList();
        this.orderByRule = in.readString();
        this.orderByType = in.readString();
        this.pigtype = in.readString();
        this.pigtypeList = in.createStringArrayList();
        this.searchType = in.readString();
        this.status = in.readString();
        this.unitIDs = in.createStringArrayList();
        this.useStatus = in.createStringArrayList();
        this.unqualifiedFlag = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of the given size, with every slot null.
     */
    public static final Creator<TransferQueryPageReq> CREATOR = new Creator<TransferQueryPageReq>() {
        @Override
        public TransferQueryPageReq createFromParcel(Parcel source) {
            return new TransferQueryPageReq(source);
        }

        @Override
        public TransferQueryPageReq[] newArray(int size) {
            return new TransferQueryPageReq[size];
        }
    };
}
