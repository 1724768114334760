/*
 * Carries one immunisation event, with farm, house, batch, date, pig and injection settings, a
 * device object and a list of FreeInjectItemReq detail lines, and can pass between Android
 * components as a Parcelable. writeToParcel writes eighteen fields, the first seventeen in
 * alphabetical order by name and the deprecated usedTimes last; the Parcel constructor and
 * readFromParcel read that same sequence. Nested values ride inside the same Parcel, the detail
 * list through FreeInjectItemReq's CREATOR and the device object as a Parcelable, so a change to
 * either class's parcel layout also affects this one.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FreeInjectReq implements Parcelable {

    /**
     * 公司ID
     */
    private String companyId;
    /**
     * 猪场ID
     */
    private String farmId;
    /**
     * 设备信息
     */
    private FreeInjectDeviceReq deviceReq;
    /**
     * 批次ID
     */
    private String batchId;
    /**
     * 事件日期
     */
    private String immuneDate;
    /**
     * 日龄
     */
    private Integer ageDay;
    /**
     * 体重范围单位名
     */
    private String unitName;
    /**
     * 体重范围单位ID
     */
    private String unitId;
    /**
     * 待免疫数量
     */
    private Integer number;
    /**
     * 猪耳标阶段 0 新生 7 保育 10 育肥
     */
    private String pigType;
    /**
     * 注射方式(post 后躯注射、 neck 颈部注射、 head 头针、other 其他)
     */
    private String injectType;
    /**
     * 容量
     */
    private Float volume;
    /**
     * 容量单位
     */
    private String volumeUnit;
    /**
     * 注射次数
     */
    private Integer volumeTimes;
    /**
     * 已注射次数
     */
    @Deprecated
    private Integer usedTimes;
    /**
     * 列表详情
     */
    private ArrayList<FreeInjectItemReq> detailList;
    /**
     * boolen。hd_plan_total_times是否大于hd_real_total_times。 0 false 1 true
     */
    private Integer hdPlanTotalTimes;
    /**
     * 猪栏ID
     */
    private String houseId;

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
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

    /**
     * Returns the live list; after a parcel round trip it is a new ArrayList holding new
     * FreeInjectItemReq objects, not the originals.
     */
    public ArrayList<FreeInjectItemReq> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<FreeInjectItemReq> detailList) {
        this.detailList = detailList;
    }

    public FreeInjectDeviceReq getDeviceReq() {
        return deviceReq;
    }

    public void setDeviceReq(FreeInjectDeviceReq deviceReq) {
        this.deviceReq = deviceReq;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Stores any Integer or null; nothing here holds it to the 0 or 1 values its field comment
     * describes.
     */
    public Integer getHdPlanTotalTimes() {
        return hdPlanTotalTimes;
    }

    public void setHdPlanTotalTimes(Integer hdPlanTotalTimes) {
        this.hdPlanTotalTimes = hdPlanTotalTimes;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public String getInjectType() {
        return injectType;
    }

    public void setInjectType(String injectType) {
        this.injectType = injectType;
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

    /**
     * Deprecated, but still written last in the parcel and printed by toString, so it is kept on a
     * round trip.
     */
    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed number with its type and accepts null, so a null ageDay,
        // number, volume, volumeTimes, hdPlanTotalTimes or usedTimes reads back as null.
        dest.writeValue(this.ageDay);
        dest.writeString(this.batchId);
        dest.writeString(this.companyId);
        // writeTypedList writes the item count, then each item's own writeToParcel output; a null
        // list is written as a count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.detailList);
        // writeParcelable records the object's class name before its contents, so the reader needs
        // a class loader that can find that class; a null deviceReq reads back as null.
        dest.writeParcelable(this.deviceReq, flags);
        dest.writeString(this.farmId);
        dest.writeValue(this.hdPlanTotalTimes);
        dest.writeString(this.houseId);
        dest.writeString(this.immuneDate);
        dest.writeString(this.injectType);
        dest.writeValue(this.number);
        dest.writeString(this.pigType);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeValue(this.volume);
        dest.writeValue(this.volumeTimes);
        dest.writeString(this.volumeUnit);
        // Written after the alphabetical run, so it must stay last in both readers too.
        dest.writeValue(this.usedTimes);
    }

    /**
     * Refills this instance in the same order as the Parcel constructor and sits outside the
     * Parcelable interface, so only direct callers use it. For example, if the writer gained a
     * string between batchId and companyId but this method did not, companyId would receive that
     * string and every later read would be off by one slot.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.batchId = source.readString();
        this.companyId = source.readString();
        // Rebuilds each detail line through FreeInjectItemReq.CREATOR, so this depends on that
        // class reading exactly what its writeToParcel wrote.
        this.detailList = source.createTypedArrayList(FreeInjectItemReq.CREATOR);
        // Uses the class loader of FreeInjectDeviceReq to resolve the class name that
        // writeParcelable recorded.
        this.deviceReq = source.readParcelable(FreeInjectDeviceReq.class.getClassLoader());
        this.farmId = source.readString();
        this.hdPlanTotalTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.houseId = source.readString();
        this.immuneDate = source.readString();
        this.injectType = source.readString();
        this.number = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pigType = source.readString();
        this.unitId = source.readString();
        this.unitName = source.readString();
        this.volume = (Float) source.readValue(Float.class.getClassLoader());
        this.volumeTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.volumeUnit = source.readString();
        this.usedTimes = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null for callers that fill it through setters.
     */
    public FreeInjectReq() {
    }

    /**
     * Protected, so outside code goes through CREATOR; it must mirror writeToParcel and
     * readFromParcel field for field.
     */
    protected FreeInjectReq(Parcel in) {
        this.ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batchId = in.readString();
        this.companyId = in.readString();
        this.detailList = in.createTypedArrayList(FreeInjectItemReq.CREATOR);
        this.deviceReq = in.readParcelable(FreeInjectDeviceReq.class.getClassLoader());
        this.farmId = in.readString();
        this.hdPlanTotalTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.houseId = in.readString();
        this.immuneDate = in.readString();
        this.injectType = in.readString();
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pigType = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.volume = (Float) in.readValue(Float.class.getClassLoader());
        this.volumeTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.volumeUnit = in.readString();
        this.usedTimes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Hands the Parcel constructor to Android's Parcel machinery as Parcelable requires; newArray
     * returns an array of nulls.
     */
    public static final Creator<FreeInjectReq> CREATOR = new Creator<FreeInjectReq>() {
        @Override
        public FreeInjectReq createFromParcel(Parcel source) {
            return new FreeInjectReq(source);
        }

        @Override
        public FreeInjectReq[] newArray(int size) {
            return new FreeInjectReq[size];
        }
    };

    @Override
    public String toString() {
        // Nested objects print through their own toString, so each detail line appears with all of
        // its fields.
        return "FreeInjectReq{" +
                "ageDay=" + ageDay +
                ", batchId='" + batchId + '\'' +
                ", companyId='" + companyId + '\'' +
                ", detailList=" + detailList +
                ", deviceReq=" + deviceReq +
                ", farmId='" + farmId + '\'' +
                ", hdPlanTotalTimes=" + hdPlanTotalTimes +
                ", houseId='" + houseId + '\'' +
                ", immuneDate='" + immuneDate + '\'' +
                ", injectType='" + injectType + '\'' +
                ", number=" + number +
                ", pigType='" + pigType + '\'' +
                ", unitId='" + unitId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", volume=" + volume +
                ", volumeTimes=" + volumeTimes +
                ", volumeUnit='" + volumeUnit + '\'' +
                ", usedTimes=" + usedTimes +
                '}';
    }
}
