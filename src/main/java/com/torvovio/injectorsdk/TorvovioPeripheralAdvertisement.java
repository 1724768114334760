/*
 * Holds the fields decoded from one device advertisement, which reach callers as the list passed
 * to BaseScanResultListener.onScannerResult. An instance is filled once, through the constructor,
 * and is then read through its getters. The class has no setters, but code in the same package can
 * still change the fields that are not private, while status and maxQuota can be set only by the
 * constructor.
 */
package com.torvovio.injectorsdk;

public class TorvovioPeripheralAdvertisement {
    String id;
    String name;
    /**
     * All numeric fields are boxed Integers, so any of them may be null; callers should check
     * before unboxing.
     */
    Integer version;
    Integer batteryPercentage;
    Integer type;
    Integer usedTimes;
    String chipSn;
    Integer userId;
    private Integer status;
    private Integer maxQuota;

    /**
     * The parameters are not in the order the fields are declared: usedTimes comes before type,
     * and version comes after chipSn. Positional callers must follow this list, not the field
     * list.
     */
    public TorvovioPeripheralAdvertisement(String id,
                                            String name,
                                            Integer batteryPercentage,
                                            Integer usedTimes,
                                            Integer type,
                                            String chipSn,
                                            Integer version,
                                            Integer userId,
                                            Integer status,
                                            Integer maxQuota) {
        this.id = id;
        this.name = name;
        this.batteryPercentage = batteryPercentage;
        this.usedTimes = usedTimes;
        this.type = type;
        this.chipSn = chipSn;
        this.version = version;
        this.userId = userId;
        this.status = status;
        this.maxQuota = maxQuota;
    }


    public Integer getBatteryPercentage() {
        return batteryPercentage;
    }

    public String getChipSn() {
        return chipSn;
    }

    public String getId() {
        return id;
    }

    public Integer getMaxQuota() {
        return maxQuota;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and id, name and chipSn are wrapped in single
        // quotes.
        return "TorvovioPeripheralAdvertisement{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", version=" + version +
                ", batteryPercentage=" + batteryPercentage +
                ", type=" + type +
                ", usedTimes=" + usedTimes +
                ", chipSn='" + chipSn + '\'' +
                ", userId=" + userId +
                ", status=" + status +
                ", maxQuota=" + maxQuota +
                '}';
    }
}
