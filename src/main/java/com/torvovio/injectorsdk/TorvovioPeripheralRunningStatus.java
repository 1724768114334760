/*
 * Holds one decoded snapshot of the device's running state. RunningStatusParser builds it, and the
 * same type is delivered to DataInitListener.onLastStatus and MonitorListener.onRunningInfo. When
 * it comes from the parser, the two cleaning flags, the battery value, the lock state and each
 * error code are unsigned bytes in 0..255. The remaining quota and the used times reach at most
 * 65535 with hardware version 1 and at most 16777215 otherwise. Every field also has a setter, so
 * a receiver can change a status after it has been delivered.
 */
package com.torvovio.injectorsdk;

import java.util.Arrays;

public class TorvovioPeripheralRunningStatus {
    /**
     * 任务开始后是否清洗
     */
    private Integer isCleanedAfterTaskBegin;

    /**
     * 任务结束前是否清洗
     */
    private Integer isCleanedBeforeTaskEnd;

    /**
     * 错误事件
     */
    private Integer[] errorCode;
    /**
     * 剩余配额
     */
    private Integer remainingQuota;
    /**
     * 电池电量
     */
    private Integer batteryPercentage;

    /**
     * 已使用次数
     */
    private Integer usedTimes;

    /**
     * 锁状态
     */
    private Integer isLocked;

    /**
     * The constructor stores the errorCode array reference as given, so later changes to the
     * caller's array show up in this object.
     */
    public TorvovioPeripheralRunningStatus(Integer isCleanedAfterTaskBegin,
                                            Integer isCleanedBeforeTaskEnd,
                                            Integer[] errorCode,
                                            Integer remainingQuota,
                                            Integer batteryPercentage,
                                            Integer usedTimes,
                                            Integer isLocked) {
        this.isCleanedAfterTaskBegin = isCleanedAfterTaskBegin;
        this.isCleanedBeforeTaskEnd = isCleanedBeforeTaskEnd;
        this.errorCode = errorCode;
        this.remainingQuota = remainingQuota;
        this.batteryPercentage = batteryPercentage;
        this.usedTimes = usedTimes;
        this.isLocked = isLocked;
    }

    public Integer getBatteryPercentage() {
        return batteryPercentage;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this status.
     */
    public Integer[] getErrorCode() {
        return errorCode;
    }

    public Integer getIsCleanedAfterTaskBegin() {
        return isCleanedAfterTaskBegin;
    }

    public Integer getIsCleanedBeforeTaskEnd() {
        return isCleanedBeforeTaskEnd;
    }

    public Integer getIsLocked() {
        return isLocked;
    }

    public Integer getRemainingQuota() {
        return remainingQuota;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setBatteryPercentage(Integer batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    /**
     * Replaces the array reference without checking its length or content.
     */
    public void setErrorCode(Integer[] errorCode) {
        this.errorCode = errorCode;
    }

    public void setIsCleanedAfterTaskBegin(Integer isCleanedAfterTaskBegin) {
        this.isCleanedAfterTaskBegin = isCleanedAfterTaskBegin;
    }

    public void setIsCleanedBeforeTaskEnd(Integer isCleanedBeforeTaskEnd) {
        this.isCleanedBeforeTaskEnd = isCleanedBeforeTaskEnd;
    }

    public void setIsLocked(Integer isLocked) {
        this.isLocked = isLocked;
    }

    public void setRemainingQuota(Integer remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the error codes as a bracketed list and prints a null array as
        // the text null.
        return "TorvovioPeripheralRunningStatus{" +
                "isCleanedAfterTaskBegin=" + isCleanedAfterTaskBegin +
                ", isCleanedBeforeTaskEnd=" + isCleanedBeforeTaskEnd +
                ", errorCode=" + Arrays.toString(errorCode) +
                ", remainingQuota=" + remainingQuota +
                ", batteryPercentage=" + batteryPercentage +
                ", usedTimes=" + usedTimes +
                ", isLocked=" + isLocked +
                '}';
    }
}
