/*
 * Mutable holder for one snapshot of a device's running state, stored as plain ints plus an array
 * of error codes. The constructor fills all thirteen fields by position, and each getter or setter
 * reads or replaces one field with no checks. toString renders every field, expanding the error
 * array element by element.
 */
package com.selralor.blesyringe;

import java.util.Arrays;

public class JSJPeripheralRunningStatus {
    /**
     * Kept separate from userUsedTimes; the class does not relate the two counts.
     */
    private int usedTimes;
    private int maxQuota;
    /**
     * Independent of maxQuota and remainingQuota; no sum or difference is computed or checked
     * here.
     */
    private int totalRemainingQuota;
    /**
     * A separate int from isLocked, and neither is limited to particular values by this class.
     */
    private int facIsLocked;
    private int status;
    private int batteryPercentage;
    private int motorPosition;
    private int isCleanedAfterTaskBegin;
    private int isCleanedBeforeTaskEnd;
    /**
     * Held by reference, so the constructor, getter and setter all share one array with their
     * callers.
     */
    private int[] errorCode;
    private int remainingQuota;
    private int isLocked;
    private int userUsedTimes;

    /**
     * All thirteen arguments are ints, so a swapped pair still compiles; the order must follow the
     * parameter list exactly. The errorCode array is stored without copying.
     */
    public JSJPeripheralRunningStatus(int usedTimes, int maxQuota, int totalRemainingQuota, int facIsLocked, int status, int batteryPercentage, int motorPosition, int isCleanedAfterTaskBegin, int isCleanedBeforeTaskEnd, int[] errorCode, int remainingQuota, int isLocked, int userUsedTimes) {
        this.usedTimes = usedTimes;
        this.maxQuota = maxQuota;
        this.totalRemainingQuota = totalRemainingQuota;
        this.facIsLocked = facIsLocked;
        this.status = status;
        this.batteryPercentage = batteryPercentage;
        this.motorPosition = motorPosition;
        this.isCleanedAfterTaskBegin = isCleanedAfterTaskBegin;
        this.isCleanedBeforeTaskEnd = isCleanedBeforeTaskEnd;
        this.errorCode = errorCode;
        this.remainingQuota = remainingQuota;
        this.isLocked = isLocked;
        this.userUsedTimes = userUsedTimes;
    }

    public int getUsedTimes() {
        return this.usedTimes;
    }

    public int getMaxQuota() {
        return this.maxQuota;
    }

    public int getTotalRemainingQuota() {
        return this.totalRemainingQuota;
    }

    public int getFacIsLocked() {
        return this.facIsLocked;
    }

    public int getStatus() {
        return this.status;
    }

    public int getBatteryPercentage() {
        return this.batteryPercentage;
    }

    public int getMotorPosition() {
        return this.motorPosition;
    }

    public int getIsCleanedAfterTaskBegin() {
        return this.isCleanedAfterTaskBegin;
    }

    public int getIsCleanedBeforeTaskEnd() {
        return this.isCleanedBeforeTaskEnd;
    }

    /**
     * Returns the stored array itself, which may be null if null was passed in.
     */
    public int[] getErrorCode() {
        return this.errorCode;
    }

    public int getRemainingQuota() {
        return this.remainingQuota;
    }

    public int getIsLocked() {
        return this.isLocked;
    }

    public int getUserUsedTimes() {
        return this.userUsedTimes;
    }

    public void setUsedTimes(int usedTimes) {
        this.usedTimes = usedTimes;
    }

    public void setMaxQuota(int maxQuota) {
        this.maxQuota = maxQuota;
    }

    public void setTotalRemainingQuota(int totalRemainingQuota) {
        this.totalRemainingQuota = totalRemainingQuota;
    }

    public void setFacIsLocked(int facIsLocked) {
        this.facIsLocked = facIsLocked;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBatteryPercentage(int batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public void setMotorPosition(int motorPosition) {
        this.motorPosition = motorPosition;
    }

    public void setIsCleanedAfterTaskBegin(int isCleanedAfterTaskBegin) {
        this.isCleanedAfterTaskBegin = isCleanedAfterTaskBegin;
    }

    public void setIsCleanedBeforeTaskEnd(int isCleanedBeforeTaskEnd) {
        this.isCleanedBeforeTaskEnd = isCleanedBeforeTaskEnd;
    }

    /**
     * Replaces the array reference; the previous array is not changed.
     */
    public void setErrorCode(int[] errorCode) {
        this.errorCode = errorCode;
    }

    public void setRemainingQuota(int remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public void setUserUsedTimes(int userUsedTimes) {
        this.userUsedTimes = userUsedTimes;
    }

    /**
     * Arrays.toString lists the array contents, for example errorCode=[3, 7], and prints null for
     * a null array.
     */
    public String toString() {
        return "JSJPeripheralRunningStatus{usedTimes=" + this.usedTimes + ", maxQuota=" + this.maxQuota + ", totalRemainingQuota=" + this.totalRemainingQuota + ", facIsLocked=" + this.facIsLocked + ", status=" + this.status + ", batteryPercentage=" + this.batteryPercentage + ", motorPosition=" + this.motorPosition + ", isCleanedAfterTaskBegin=" + this.isCleanedAfterTaskBegin + ", isCleanedBeforeTaskEnd=" + this.isCleanedBeforeTaskEnd + ", errorCode=" + Arrays.toString(this.errorCode) + ", remainingQuota=" + this.remainingQuota + ", isLocked=" + this.isLocked + ", userUsedTimes=" + this.userUsedTimes + '}';
    }
}
