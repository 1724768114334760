/*
 * Holds one pig row for a batch event list and can travel between Android components as a
 * Parcelable, written field by field in `writeToParcel` and read back in the same order by the
 * protected Parcel constructor. `CREATOR` is the entry point Android uses to rebuild instances and
 * arrays from a Parcel. `getWithDateInterval` filters rows against a chosen date. It compares the
 * gap between that date and `lastHeatDate` with day bounds from `AppUtils`, but only for pigs
 * whose status is "reserved_sow"; every other case passes.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.brireno.smartpig.utils.AppUtils;

public class BatchEventPigInfoItem implements Parcelable {
    private String animalId;
    private String earnock;
    /**
     * Boxed so it can be null, which is why it is parcelled with `writeValue`/`readValue` rather
     * than `writeInt`.
     */
    private Integer ageDay;
    private String status;
    private String statusName;
    private String houseId;
    private String houseName;
    private String unitId;
    private String unitName;
    /**
     * Epoch milliseconds; 0 is treated by `getWithDateInterval` as "no previous heat recorded".
     */
    private long lastHeatDate;

    public long getLastHeatDate() {
        return lastHeatDate;
    }

    public void setLastHeatDate(long lastHeatDate) {
        this.lastHeatDate = lastHeatDate;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.animalId);
        dest.writeString(this.earnock);
        // `writeValue` records a type tag along with the value, so a null `ageDay` survives the
        // round trip as null.
        dest.writeValue(this.ageDay);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeLong(this.lastHeatDate);
    }

    public BatchEventPigInfoItem() {
    }

    protected BatchEventPigInfoItem(Parcel in) {
        this.animalId = in.readString();
        this.earnock = in.readString();
        // The cast is needed because `readValue` returns Object. The Integer class loader is
        // passed for `readValue` to resolve the stored type.
        this.ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.statusName = in.readString();
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.lastHeatDate = in.readLong();
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named `CREATOR`.
     */
    public static final Parcelable.Creator<BatchEventPigInfoItem> CREATOR = new Parcelable.Creator<BatchEventPigInfoItem>() {
        @Override
        public BatchEventPigInfoItem createFromParcel(Parcel source) {
            return new BatchEventPigInfoItem(source);
        }

        @Override
        public BatchEventPigInfoItem[] newArray(int size) {
            return new BatchEventPigInfoItem[size];
        }
    };

    /**
     * 获取是否在相隔时间内
     * @param selectDate 选中日期
     * @return true为在相隔时间内，false不在
     */
    public boolean getWithDateInterval(String selectDate) {
        // An empty or null date means no filter was chosen, so every pig is kept.
        if (TextUtils.isEmpty(selectDate)) {
            return true;
        }

        if (lastHeatDate == 0) {
            // 没有上次发情日期
            return true;
        }

        // A null status fails `equals` and also returns true, so only pigs explicitly marked
        // "reserved_sow" reach the interval check.
        if (!"reserved_sow".equals(status)) {
            // 如果不是后备母猪，返回true
            return true;
        }

        int minIntervalDays = AppUtils.getReservedSowHeatMinDays();
        int maxIntervalDays = AppUtils.getReservedSowHeatMaxDays();
        // Parses the date as "yyyy-MM-dd", giving midnight of that day in milliseconds.
        long selectDateMs = TimeUtils.string2Millis(selectDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // 单位：天（一天的毫秒数）
        long timeSpan = TimeUtils.getTimeSpan(selectDateMs, lastHeatDate, 86400000);
        // Both bounds are exclusive. With bounds 17 and 25, for example, a span of 18 to 24
        // passes, while 17 or 25 returns false.
        if (minIntervalDays < timeSpan && timeSpan < maxIntervalDays) {
            return true;
        }
        return false;
    }
}
