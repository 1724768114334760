/*
 * Holds one injection plan job as a mutable bean with nested detail and device lists, passed
 * between Android components through Parcelable. writeToParcel fixes the field order. Both the
 * protected Parcel constructor used by CREATOR and readFromParcel, which refills an existing
 * object, must read in exactly that order. Most boxed fields travel through writeValue so that
 * null survives, the two lists travel as typed lists rebuilt by their element classes' CREATORs,
 * and volume alone is sent as a primitive float. Any field added here needs matching changes in
 * all three methods.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImmuneInjectionPlanJobItem implements Parcelable {


    private Integer ageDay;
    private String batchCode;
    private String batchId;
    /**
     * Elements are written and rebuilt through ImmuneInjectionPlanJobRes.CREATOR, so their parcel
     * layout is nested inside this one.
     */
    private ArrayList<ImmuneInjectionPlanJobRes> detailList;
    /**
     * Each device entry is parcelled by ImmuneInjectDeviceInfoItem's own writeToParcel, including
     * its nested exec item list, so a change to that class's layout changes this parcel too.
     */
    private ArrayList<ImmuneInjectDeviceInfoItem> deviceInfoList;
    private Integer hdPlanTotalTimes;
    private Integer hdRealTotalTimes;
    private String houseId;
    private String houseName;
    private String immuneDate;
    private String injectStatus;
    private String injectStatusDesc;
    private String injectType;
    private String injectTypeDesc;
    private String mainId;
    private Integer number;
    private String pigType;
    private String pigTypeName;
    private String unitId;
    private String unitName;
    /**
     * Boxed, so it can be null in memory, but a null volume does not survive parcelling; see
     * writeToParcel.
     */
    private Float volume;
    private Integer volumeTimes;
    private String volumeUnit;
    /**
     * Still written and read by all three parcel methods, so its slot stays in the layout.
     * Dropping it means removing it from writeToParcel, readFromParcel and the Parcel constructor
     * together.
     */
    @Deprecated
    private Integer usedTimes;
    private String injectionNo;   //注射流水号，开始注射/注射完成
    private String startTime;   //注射开始时间
    private String endTime;   //注射结束时间

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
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

    public ArrayList<ImmuneInjectionPlanJobRes> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<ImmuneInjectionPlanJobRes> detailList) {
        this.detailList = detailList;
    }

    public ArrayList<ImmuneInjectDeviceInfoItem> getDeviceInfoList() {
        return deviceInfoList;
    }

    public void setDeviceInfoList(ArrayList<ImmuneInjectDeviceInfoItem> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
    }

    public Integer getHdPlanTotalTimes() {
        return hdPlanTotalTimes;
    }

    public void setHdPlanTotalTimes(Integer hdPlanTotalTimes) {
        this.hdPlanTotalTimes = hdPlanTotalTimes;
    }

    public Integer getHdRealTotalTimes() {
        return hdRealTotalTimes;
    }

    public void setHdRealTotalTimes(Integer hdRealTotalTimes) {
        this.hdRealTotalTimes = hdRealTotalTimes;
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

    public String getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public String getInjectStatus() {
        return injectStatus;
    }

    public void setInjectStatus(String injectStatus) {
        this.injectStatus = injectStatus;
    }

    public String getInjectStatusDesc() {
        return injectStatusDesc;
    }

    public void setInjectStatusDesc(String injectStatusDesc) {
        this.injectStatusDesc = injectStatusDesc;
    }

    public String getInjectType() {
        return injectType;
    }

    public void setInjectType(String injectType) {
        this.injectType = injectType;
    }

    public String getInjectTypeDesc() {
        return injectTypeDesc;
    }

    public void setInjectTypeDesc(String injectTypeDesc) {
        this.injectTypeDesc = injectTypeDesc;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Float getVolume() {
        return volume;
    }

    public void setVolume(Float volume) {
        this.volume = volume;
    }

    public Integer getVolumeTimes() {
        return volumeTimes;
    }

    public void setVolumeTimes(Integer volumeTimes) {
        this.volumeTimes = volumeTimes;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    public String getInjectionNo() {
        return injectionNo;
    }

    public void setInjectionNo(String injectionNo) {
        this.injectionNo = injectionNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ageDay is an Integer, so writeValue keeps null; writeInt would unbox it and throw a
        // NullPointerException when it is null.
        dest.writeValue(ageDay);
        dest.writeString(batchCode);
        dest.writeString(batchId);
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as
        // null, so null and empty lists stay distinct.
        dest.writeTypedList(detailList);
        dest.writeTypedList(deviceInfoList);
        dest.writeValue(hdPlanTotalTimes);
        dest.writeValue(hdRealTotalTimes);
        dest.writeString(houseId);
        dest.writeString(houseName);
        dest.writeString(immuneDate);
        dest.writeString(injectStatus);
        dest.writeString(injectStatusDesc);
        dest.writeString(injectType);
        dest.writeString(injectTypeDesc);
        dest.writeString(mainId);
        dest.writeValue(number);
        dest.writeString(pigType);
        dest.writeString(pigTypeName);
        dest.writeString(unitId);
        dest.writeString(unitName);
        // writeFloat takes a primitive, so a null volume is replaced by 0 to avoid a
        // NullPointerException on unboxing. The reader cannot tell the difference, so null comes
        // back as 0.0f, while a value such as 2.5f comes back as 2.5f.
        dest.writeFloat(volume != null ? volume : 0);
        dest.writeValue(volumeTimes);
        dest.writeString(volumeUnit);
        // The deprecated usedTimes is still written here, which keeps the slot that the readers
        // expect between volumeUnit and injectionNo.
        dest.writeValue(usedTimes);
        dest.writeString(injectionNo);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Overwrites every field of an existing instance from the parcel. It repeats the Parcel
     * constructor's reads one for one, so any change to writeToParcel must be copied to both.
     */
    public void readFromParcel(Parcel input) {
        ageDay = (Integer) input.readValue(Integer.class.getClassLoader());
        batchCode = input.readString();
        batchId = input.readString();
        detailList = input.createTypedArrayList(ImmuneInjectionPlanJobRes.CREATOR);
        deviceInfoList = input.createTypedArrayList(ImmuneInjectDeviceInfoItem.CREATOR);
        hdPlanTotalTimes = (Integer) input.readValue(Integer.class.getClassLoader());
        hdRealTotalTimes = (Integer) input.readValue(Integer.class.getClassLoader());
        houseId = input.readString();
        houseName = input.readString();
        immuneDate = input.readString();
        injectStatus = input.readString();
        injectStatusDesc = input.readString();
        injectType = input.readString();
        injectTypeDesc = input.readString();
        mainId = input.readString();
        number = (Integer) input.readValue(Integer.class.getClassLoader());
        pigType = input.readString();
        pigTypeName = input.readString();
        unitId = input.readString();
        unitName = input.readString();
        // readFloat always yields a number, which is autoboxed to Float, so volume is never null
        // after this line.
        volume = input.readFloat();
        volumeTimes = (Integer) input.readValue(Integer.class.getClassLoader());
        volumeUnit = input.readString();
        usedTimes = (Integer) input.readValue(Integer.class.getClassLoader());
        injectionNo = input.readString();
        startTime = input.readString();
        endTime = input.readString();
    }

    /**
     * Android finds this static CREATOR by name. createFromParcel builds a fresh object through
     * the protected constructor, and newArray allocates arrays of the requested size.
     */
    public static final Creator<ImmuneInjectionPlanJobItem> CREATOR = new Creator<ImmuneInjectionPlanJobItem>() {
        @Override
        public ImmuneInjectionPlanJobItem createFromParcel(Parcel in) {
            return new ImmuneInjectionPlanJobItem(in);
        }

        @Override
        public ImmuneInjectionPlanJobItem[] newArray(int size) {
            return new ImmuneInjectionPlanJobItem[size];
        }
    };

    /**
     * Leaves every field null, for callers that fill the bean through setters.
     */
    public ImmuneInjectionPlanJobItem() {
    }

    /**
     * Uses the same read sequence as readFromParcel, but for a new object. Each readValue cast
     * assumes the slot holds an Integer as written.
     */
    protected ImmuneInjectionPlanJobItem(Parcel in) {
        ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        batchCode = in.readString();
        batchId = in.readString();
        detailList = in.createTypedArrayList(ImmuneInjectionPlanJobRes.CREATOR);
        deviceInfoList = in.createTypedArrayList(ImmuneInjectDeviceInfoItem.CREATOR);
        hdPlanTotalTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        hdRealTotalTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        houseId = in.readString();
        houseName = in.readString();
        immuneDate = in.readString();
        injectStatus = in.readString();
        injectStatusDesc = in.readString();
        injectType = in.readString();
        injectTypeDesc = in.readString();
        mainId = in.readString();
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        pigType = in.readString();
        pigTypeName = in.readString();
        unitId = in.readString();
        unitName = in.readString();
        // As in readFromParcel, a volume that was null before parcelling arrives here as 0.0f.
        volume = in.readFloat();
        volumeTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        volumeUnit = in.readString();
        usedTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        injectionNo = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    @Override
    public String toString() {
        // Prints every field, and prints the elements of both nested lists through their own
        // toString; null values show as null.
        return "ImmuneInjectionPlanJobItem{" +
                "ageDay=" + ageDay +
                ", batchCode='" + batchCode + '\'' +
                ", batchId='" + batchId + '\'' +
                ", detailList=" + detailList +
                ", deviceInfoList=" + deviceInfoList +
                ", hdPlanTotalTimes=" + hdPlanTotalTimes +
                ", hdRealTotalTimes=" + hdRealTotalTimes +
                ", houseId='" + houseId + '\'' +
                ", houseName='" + houseName + '\'' +
                ", immuneDate='" + immuneDate + '\'' +
                ", injectStatus='" + injectStatus + '\'' +
                ", injectStatusDesc='" + injectStatusDesc + '\'' +
                ", injectType='" + injectType + '\'' +
                ", injectTypeDesc='" + injectTypeDesc + '\'' +
                ", mainId='" + mainId + '\'' +
                ", number=" + number +
                ", pigType='" + pigType + '\'' +
                ", pigTypeName='" + pigTypeName + '\'' +
                ", unitId='" + unitId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", volume=" + volume +
                ", volumeTimes=" + volumeTimes +
                ", volumeUnit='" + volumeUnit + '\'' +
                ", usedTimes=" + usedTimes +
                ", injectionNo='" + injectionNo + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
