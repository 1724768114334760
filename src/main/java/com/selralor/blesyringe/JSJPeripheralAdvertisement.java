/*
 * Holds the fields decoded from one scanned device advertisement, mostly as nullable Integers, so
 * an absent value is null rather than 0. The short constructor leaves battery, used times and
 * status null for the setters to fill in later. setScanRecordData then attaches the raw record and
 * fills in the name from parsed data when it is missing.
 */
package com.selralor.blesyringe;

public class JSJPeripheralAdvertisement {
    private String id;
    private Integer version;
    private Integer batteryPercentage;
    private Integer type;
    private Integer usedTimes;
    private String chipSn;
    private Integer userId;
    private Integer status;
    /**
     * Never assigned anywhere in this class, so toString always prints it as null.
     */
    private Integer maxQuota;

    private String name;
    private byte[] rawScanRecord;

    /**
     * Battery, used times and status are set to null explicitly; rawScanRecord and maxQuota also
     * start as null.
     */
    public JSJPeripheralAdvertisement(String id, Integer version, Integer type, String chipSn, Integer userId, String name) {
        this.id = id;
        this.version = version;
        this.type = type;
        this.chipSn = chipSn;
        this.userId = userId;
        this.name = name;

        this.batteryPercentage = null;
        this.usedTimes = null;
        this.status = null;
    }

    public JSJPeripheralAdvertisement(String id, Integer version, Integer batteryPercentage, Integer type, Integer usedTimes, String chipSn, Integer userId, Integer status, String name) {
        this.id = id;
        this.version = version;
        this.batteryPercentage = batteryPercentage;
        this.type = type;
        this.usedTimes = usedTimes;
        this.chipSn = chipSn;
        this.userId = userId;
        this.status = status;
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public Integer getVersion() {
        return this.version;
    }

    public Integer getBatteryPercentage() {
        return this.batteryPercentage;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getUsedTimes() {
        return this.usedTimes;
    }

    public String getChipSn() {
        return this.chipSn;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Returns the constant 50000 whatever value is passed to setMaxQuota.
     */
    public Integer getMaxQuota() {
        return 50000;
    }

    /**
     * Discards its argument, so neither getMaxQuota nor the field changes.
     */
    public void setMaxQuota(Integer maxQuota) {
    }

    public String getName() {
        return this.name;
    }
    public void setBatteryPercentage(Integer batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored array itself, so the caller's changes to it affect this object.
     */
    public byte[] getRawScanRecord() {
        return this.rawScanRecord;
    }

    /**
     * The parsed name replaces only a null or empty name, and only when the parsed name is
     * non-empty: "" with "ABC" becomes "ABC", while "X" stays "X". The raw record is stored even
     * when data is null.
     */
    public void setScanRecordData(ScanRecordParser.ScanRecordData data, byte[] rawScanRecord) {
        if (data != null) {
            String currentName = this.name;
            if (currentName == null || currentName.isEmpty()) {
                String deviceName = data.getDeviceName();
                if (deviceName != null && !deviceName.isEmpty()) {
                    this.name = deviceName;
                }
            }
        }
        this.rawScanRecord = rawScanRecord;
    }

    /**
     * Reports only whether a raw record is present, not its bytes.
     */
    public String toString() {
        return "JSJPeripheralAdvertisement{id='" + this.id + '\'' + ", version=" + this.version + ", batteryPercentage=" + this.batteryPercentage + ", type=" + this.type + ", usedTimes=" + this.usedTimes + ", chipSn='" + this.chipSn + '\'' + ", userId=" + this.userId + ", status=" + this.status + ", maxQuota=" + this.maxQuota + ", name='" + this.name + '\'' + ", hasRawScanRecord=" + (this.rawScanRecord != null) + '}';
    }
}
