package com.brireno.smartpig.module.rid.ptdevice;

/**
 * Byte helpers of the PT reader protocol. Bytes are held as ints 0..255; every (offset, length)
 * pair counts bytes from offset.
 */
public class Assistant {

    public static int[] hexStringToBytes(String hex) {
        int[] buff = new int[hex.length() / 2];
        for (int i = 0; i < buff.length; i++) {
            buff[i] = Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return buff;
    }

    public static String toHexString(int[] buff, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + length; i++) {
            sb.append(String.format("%02X", buff[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Up to eight bytes from offset; littleEndian puts the byte at offset lowest.
     */
    public static long byteArrayToLong(int[] buff, int offset, boolean littleEndian) {
        return toNumber(buff, offset, Math.min(8, buff.length - offset), littleEndian);
    }

    public static long toUInt32(int[] buff, int offset, boolean littleEndian) {
        return toNumber(buff, offset, 4, littleEndian);
    }

    private static long toNumber(int[] buff, int offset, int length, boolean littleEndian) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            int b = littleEndian ? buff[offset + length - 1 - i] : buff[offset + i];
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static int reverseByteBits(int b) {
        int r = 0;
        for (int i = 0; i < 8; i++) {
            if ((b & (1 << i)) != 0) {
                r |= 1 << (7 - i);
            }
        }
        return r;
    }

    public static void reverseByteBits(int[] buff) {
        for (int i = 0; i < buff.length; i++) {
            buff[i] = reverseByteBits(buff[i]);
        }
    }

    /**
     * length bytes as length * 8 bits, each byte least significant bit first.
     */
    public static BitArray createBits(int[] buff, int offset, int length) {
        BitArray bits = new BitArray(length * 8);
        for (int i = 0; i < length * 8; i++) {
            bits.set(i, (buff[offset + i / 8] >> (i % 8)) & 1);
        }
        return bits;
    }

    /**
     * CRC-CCITT (polynomial 0x1021) as ISO 11785 uses it: bits least significant first, start 0.
     */
    public static int getCrc16L(int[] buff, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= buff[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8408 : crc >> 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * CRC-8 (polynomial 0x31, most significant bit first) from the given start value.
     */
    public static int getCrc8(int init, int[] buff, int offset, int length) {
        int crc = init & 0xFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= buff[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }
}
