package com.selralor.blesyringe;

import android.util.Log;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Utility class for parsing BLE advertisement and scan response data.
 * This class extracts and structures the AD (advertisement data) structures
 * from the raw scan record bytes provided during BLE scanning operations.
 *
 * The parser processes advertisement data types, extracting information such as service UUIDs,
 * device names, manufacturer-specific data, transmission power level, and service data.
 *
 * Scan records are typically provided during the discovery phase of Bluetooth Low Energy (BLE)
 * communications and can contain multiple advertisement data structures to convey different pieces
 * of information about a device.
 */
public class ScanRecordParser {

    private static final String TAG = "ScanRecordParser";

    // AD Data Types
    /**
     * AD Type: Flags (0x01)
     * <p>
     * Indicates device's discovery and connection capabilities, such as whether the device
     * is connectable, scannable, or supports BR/EDR or LE.
     * </p>
     */
    public static final int AD_TYPE_FLAGS = 0x01;

    /**
     * AD Type: Incomplete List of 16-bit UUIDs (0x02)
     * <p>
     * Contains a partial list of 16-bit service UUIDs that the device supports.
     * </p>
     */
    public static final int AD_TYPE_16BIT_SERVICE_UUID_PARTIAL = 0x02;

    /**
     * AD Type: Complete List of 16-bit UUIDs (0x03)
     * <p>
     * Contains the complete list of 16-bit service UUIDs that the device supports.
     * </p>
     */
    public static final int AD_TYPE_16BIT_SERVICE_UUID_COMPLETE = 0x03;

    /**
     * AD Type: Incomplete List of 32-bit UUIDs (0x04)
     * <p>
     * Contains a partial list of 32-bit service UUIDs that the device supports.
     * </p>
     */
    public static final int AD_TYPE_32BIT_SERVICE_UUID_PARTIAL = 0x04;

    /**
     * AD Type: Complete List of 32-bit UUIDs (0x05)
     * <p>
     * Contains the complete list of 32-bit service UUIDs that the device supports.
     * </p>
     */
    public static final int AD_TYPE_32BIT_SERVICE_UUID_COMPLETE = 0x05;

    /**
     * AD Type: Incomplete List of 128-bit UUIDs (0x06)
     * <p>
     * Contains a partial list of 128-bit service UUIDs that the device supports.
     * </p>
     */
    public static final int AD_TYPE_128BIT_SERVICE_UUID_PARTIAL = 0x06;

    /**
     * AD Type: Complete List of 128-bit UUIDs (0x07)
     * <p>
     * Contains the complete list of 128-bit service UUIDs that the device supports.
     * </p>
     */
    public static final int AD_TYPE_128BIT_SERVICE_UUID_COMPLETE = 0x07;

    /**
     * AD Type: Shortened Local Name (0x08)
     * <p>
     * Contains a shortened version of the device's local name.
     * </p>
     */
    public static final int AD_TYPE_LOCAL_NAME_SHORT = 0x08;

    /**
     * AD Type: Complete Local Name (0x09)
     * <p>
     * Contains the complete local name of the device.
     * </p>
     */
    public static final int AD_TYPE_LOCAL_NAME_COMPLETE = 0x09;

    /**
     * AD Type: Tx Power Level (0x0A)
     * <p>
     * Contains the transmission power level used to send the advertising packet.
     * </p>
     */
    public static final int AD_TYPE_TX_POWER_LEVEL = 0x0A;

    /**
     * AD Type: Service Data (0x16)
     * <p>
     * Contains service-specific data associated with a 16-bit UUID.
     * </p>
     */
    public static final int AD_TYPE_SERVICE_DATA = 0x16;

    /**
     * AD Type: Manufacturer Specific Data (0xFF)
     * <p>
     * Contains manufacturer-specific data.
     * </p>
     */
    public static final int AD_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;


    /**
     * Parses the raw advertisement/scan data into structured AD structures.
     *
     * <p>Bluetooth advertisement packets consist of multiple AD structures. Each AD structure has:
     * <ul>
     *   <li>Length (1 byte)</li>
     *   <li>AD Type (1 byte)</li>
     *   <li>AD Data (variable length)</li>
     * </ul>
     *
     * <p>This method parses these structures and extracts useful information like:
     * device name, service UUIDs, manufacturer data, service data, etc.
     *
     * @param scanRecord The raw scan record bytes from the BLE scan result
     * @return A {@link ScanRecordData} object containing all parsed information
     */
    public static ScanRecordData parseScanRecord(byte[] scanRecord) {
        // Null input yields empty lists and maps, a null name and Integer.MIN_VALUE for the power
        // level.
        if (scanRecord == null) {
            return new ScanRecordData();
        }

        List<AdStructure> adStructures = new ArrayList<>();
        Map<Integer, byte[]> manufacturerData = new HashMap<>();
        Map<UUID, byte[]> serviceData = new HashMap<>();
        List<UUID> serviceUuids = new ArrayList<>();
        String deviceName = null;
        int txPowerLevel = Integer.MIN_VALUE;

        int position = 0;
        while (position < scanRecord.length) {
            // Get length of AD structure (including type byte)
            int length = scanRecord[position++] & 0xFF;

            // Zero length marks the end of the significant data
            if (length == 0) {
                // Any bytes after the first zero length byte are ignored, even non-zero ones.
                break;
            }

            // Check for invalid length
            if (position >= scanRecord.length) {
                Log.w(TAG, "Invalid AD Structure - length exceeds scan record");
                break;
            }

            // Get AD type
            int adType = scanRecord[position++] & 0xFF;

            // Get AD data
            if (--length < 0 || position + length > scanRecord.length) {
                Log.w(TAG, "Invalid AD Structure - data length exceeds scan record");
                break;
            }

            byte[] adData = new byte[length];
            System.arraycopy(scanRecord, position, adData, 0, length);
            position += length;

            // Store the AD structure
            adStructures.add(new AdStructure(adType, adData));

            // Process AD structure based on type
            switch (adType) {
                case AD_TYPE_FLAGS:
                    // Device flags are not parsed
                    break;

                case AD_TYPE_16BIT_SERVICE_UUID_PARTIAL:
                case AD_TYPE_16BIT_SERVICE_UUID_COMPLETE:
                    parseServiceUuid16(adData, serviceUuids);
                    break;

                case AD_TYPE_32BIT_SERVICE_UUID_PARTIAL:
                case AD_TYPE_32BIT_SERVICE_UUID_COMPLETE:
                    parseServiceUuid32(adData, serviceUuids);
                    break;

                case AD_TYPE_128BIT_SERVICE_UUID_PARTIAL:
                case AD_TYPE_128BIT_SERVICE_UUID_COMPLETE:
                    parseServiceUuid128(adData, serviceUuids);
                    break;

                case AD_TYPE_LOCAL_NAME_SHORT:
                case AD_TYPE_LOCAL_NAME_COMPLETE:
                    // A later name structure replaces an earlier one, so with both short and
                    // complete names the last in the record wins. The bytes are decoded with the
                    // platform default charset.
                    deviceName = new String(adData);
                    break;

                case AD_TYPE_TX_POWER_LEVEL:
                    if (length > 0) {
                        // The byte is signed and sign-extends, so 0xF4 gives -12. An empty Tx
                        // Power structure leaves the Integer.MIN_VALUE default.
                        txPowerLevel = adData[0];
                    }
                    break;

                case AD_TYPE_SERVICE_DATA:
                    parseServiceData(adData, serviceData);
                    break;

                case AD_TYPE_MANUFACTURER_SPECIFIC_DATA:
                    if (length >= 2) {
                        // The first two bytes are the company identifier, little-endian: 4C 00
                        // gives 0x004C. A repeated identifier keeps only the last payload, and
                        // exactly two bytes store an empty array.
                        int manufacturerId = (adData[0] & 0xFF) | ((adData[1] & 0xFF) << 8);
                        byte[] data = new byte[length - 2];
                        System.arraycopy(adData, 2, data, 0, length - 2);
                        manufacturerData.put(manufacturerId, data);
                    }
                    break;
            }
        }

        ScanRecordData recordData = new ScanRecordData();
        recordData.adStructures = adStructures;
        recordData.manufacturerData = manufacturerData;
        recordData.serviceData = serviceData;
        recordData.serviceUuids = serviceUuids;
        recordData.deviceName = deviceName;
        recordData.txPowerLevel = txPowerLevel;

        return recordData;
    }

    /**
     * Parses 16-bit UUIDs from advertisement data
     */
    private static void parseServiceUuid16(byte[] adData, List<UUID> serviceUuids) {
        for (int i = 0; i < adData.length; i += 2) {
            if (i + 2 <= adData.length) {
                // Each pair is little-endian: 0D 18 becomes 0x180D, which is placed into the base
                // UUID as 0000180d-0000-1000-8000-00805f9b34fb. An odd trailing byte is skipped.
                int uuid16 = (adData[i] & 0xFF) | ((adData[i + 1] & 0xFF) << 8);
                UUID uuid = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16));
                serviceUuids.add(uuid);
            }
        }
    }

    /**
     * Parses 32-bit UUIDs from advertisement data
     */
    private static void parseServiceUuid32(byte[] adData, List<UUID> serviceUuids) {
        for (int i = 0; i < adData.length; i += 4) {
            if (i + 4 <= adData.length) {
                long uuid32 = ((long) (adData[i] & 0xFF)) |
                        ((long) (adData[i + 1] & 0xFF) << 8) |
                        ((long) (adData[i + 2] & 0xFF) << 16) |
                        ((long) (adData[i + 3] & 0xFF) << 24);
                // Four bytes little-endian: 78 56 34 12 give 12345678-0000-1000-8000-00805f9b34fb.
                // The long never exceeds 0xFFFFFFFF, so it always fits the eight hex digits. Fewer
                // than four trailing bytes are ignored.
                UUID uuid = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid32));
                serviceUuids.add(uuid);
            }
        }
    }

    /**
     * Parses 128-bit UUIDs from advertisement data
     */
    private static void parseServiceUuid128(byte[] adData, List<UUID> serviceUuids) {
        for (int i = 0; i < adData.length; i += 16) {
            if (i + 16 <= adData.length) {
                // 128-bit UUIDs arrive least significant byte first, so the first eight bytes read
                // little-endian form the low half and the next eight the high half. A trailing
                // group shorter than 16 bytes is ignored.
                ByteBuffer bb = ByteBuffer.wrap(adData, i, 16).order(ByteOrder.LITTLE_ENDIAN);
                long leastSigBits = bb.getLong();
                long mostSigBits = bb.getLong();
                UUID uuid = new UUID(mostSigBits, leastSigBits);
                serviceUuids.add(uuid);
            }
        }
    }

    /**
     * Parses service data from advertisement data
     */
    private static void parseServiceData(byte[] adData, Map<UUID, byte[]> serviceData) {
        if (adData.length >= 2) {
            // Only 16-bit UUID service data is handled: the first two bytes are the UUID,
            // little-endian, and the rest is the payload. A repeated UUID keeps the last payload;
            // fewer than two bytes are dropped.
            int uuid16 = (adData[0] & 0xFF) | ((adData[1] & 0xFF) << 8);
            UUID uuid = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16));
            byte[] data = new byte[adData.length - 2];
            System.arraycopy(adData, 2, data, 0, adData.length - 2);
            serviceData.put(uuid, data);
        }
    }

    /**
     * Represents a single AD structure from the advertising data
     */
    public static class AdStructure {
        private final int type;
        private final byte[] data;

        /**
         * The array is stored as given and getData returns that same array, so changes to it are
         * seen by every holder.
         */
        public AdStructure(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public byte[] getData() {
            return data;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AdStructure{type=0x").append(String.format("%02X", type));
            sb.append(", data=");
            if (data != null) {
                for (byte b : data) {
                    sb.append(String.format("%02X ", b & 0xFF));
                }
            }
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Contains the parsed data from the scan record
     */
    public static class ScanRecordData {
        private List<AdStructure> adStructures = new ArrayList<>();
        private Map<Integer, byte[]> manufacturerData = new HashMap<>();
        private Map<UUID, byte[]> serviceData = new HashMap<>();
        private List<UUID> serviceUuids = new ArrayList<>();
        private String deviceName;
        /**
         * Integer.MIN_VALUE means no Tx Power Level was read; a real value always fits a signed
         * byte.
         */
        private int txPowerLevel = Integer.MIN_VALUE;

        /**
         * These getters return the internal collections themselves, so callers can change the
         * parsed result.
         */
        public List<AdStructure> getAdStructures() {
            return adStructures;
        }

        public Map<Integer, byte[]> getManufacturerData() {
            return manufacturerData;
        }

        public Map<UUID, byte[]> getServiceData() {
            return serviceData;
        }

        public List<UUID> getServiceUuids() {
            return serviceUuids;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getTxPowerLevel() {
            return txPowerLevel;
        }

        /**
         * Gets manufacturer-specific data as a SparseArray (as used by Android API)
         */
        public SparseArray<byte[]> getManufacturerDataSparseArray() {
            // The byte arrays are shared with the map, not copied.
            SparseArray<byte[]> sparseArray = new SparseArray<>();
            for (Map.Entry<Integer, byte[]> entry : manufacturerData.entrySet()) {
                sparseArray.put(entry.getKey(), entry.getValue());
            }
            return sparseArray;
        }
    }
}
