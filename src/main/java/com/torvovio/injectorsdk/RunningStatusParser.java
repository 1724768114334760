/*
 * Decodes the raw running-status bytes from the device into a TorvovioPeripheralRunningStatus,
 * using the hardware version to choose the width of the quota and usage fields.
 */
package com.torvovio.injectorsdk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class RunningStatusParser {
    public static TorvovioPeripheralRunningStatus parseRunningStatus(byte[] value, int hardwareVersion) {
        // Every read below uses an absolute index, so the buffer position never moves and i alone
        // tracks the offset.
        ByteBuffer buffer = ByteBuffer.wrap(value);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int i = 0;
        int isCleanedAfterTaskBegin = buffer.get(i) & 0xFF;
        i++;
        int isCleanedBeforeTaskEnd = buffer.get(i) & 0xFF;
        i++;
        Integer[] errorCode = new Integer[6];
        // Bytes 2 to 7 hold the six error codes, each widened to 0..255.
        for(int j = 0; j < 6; j++) {
            errorCode[j] = buffer.get(i) & 0xFF;
            i++;
        }
        // version 1 sends quota and used times as 16-bit values, otherwise as 24-bit values
        boolean haveQuotaNewProtocol = hardwareVersion == 1;
        int remainingQuota;
        if (haveQuotaNewProtocol) {
            // Example: bytes 0x10 0x27 read little-endian give 0x2710, which is 10000.
            remainingQuota =  buffer.getShort(i) & 0xFFFF;
            i += 2;
        } else {
            // getInt reads four bytes, but the mask keeps only the low three, which in
            // little-endian order are the bytes at i..i+2; the fourth byte must still exist in the
            // array.
            remainingQuota =  buffer.getInt(i) & 0xFFFFFF;
            i += 3;
        }
        int batteryPercentage = buffer.get(i) & 0xff;
        i ++;
        int usedTimes;
        if (haveQuotaNewProtocol) {
            usedTimes = buffer.getShort(i) & 0xFFFF;
            i += 2;
        } else {
            usedTimes = buffer.getInt(i) & 0xFFFFFF;
            i += 3;
        }
        int isLocked = buffer.get(i) & 0xff;
        // The values are passed in constructor order, which differs from the wire order: battery
        // comes after quota on the wire but is the fifth argument here.
        return new TorvovioPeripheralRunningStatus(isCleanedAfterTaskBegin, isCleanedBeforeTaskEnd, errorCode, remainingQuota, batteryPercentage, usedTimes, isLocked);
    }
}
