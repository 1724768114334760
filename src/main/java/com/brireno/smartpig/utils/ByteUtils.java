/*
 * Converts between raw RFID tag bytes, hex text and readable ear-tag strings. decodeRfid is the
 * main entry. It picks a decoding by frame length and falls back to hex when the ASCII result
 * looks garbled. It then passes the value to decryptEpc, which picks a further decoding from
 * markers and prefixes in the hex text. formatEpc in LK mode builds the "0A" layout that
 * decryptEpc takes apart again. All methods are static and keep no state.
 */
package com.brireno.smartpig.utils;

import java.util.Arrays;
import java.util.List;

public class ByteUtils {

    /**
     * Encodes a tag value and right-pads it with '0' up to length; a longer result is not cut.
     * ASCII mode writes each char's hex code without zero padding, so "A1" becomes "4131". LK mode
     * writes "0A", then the hex of the first seven chars, then the rest as is, so epc needs at
     * least seven chars. Any other mode yields only zeros.
     */
    public static String formatEpc(String epc, int length,
                                   String operMode) {

        StringBuilder sbEpc = new StringBuilder();
        if ("ASCII".equals(operMode)) {
            for (int i = 0; i < epc.length(); i++) {
                sbEpc.append(Integer.toHexString(epc.charAt(i)).toUpperCase());
            }
        } else if ("LK".equals(operMode)) {
            int k = 7;
            sbEpc.append("0A");
            for (int i = 0; i < k; i++) {
                sbEpc.append(Integer.toHexString(epc.charAt(i)).toUpperCase());
            }
            sbEpc.append(epc.substring(7));
        }
        while (sbEpc.length() < length) {
            sbEpc.append('0');
        }
        return sbEpc.toString();
    }

    /**
     * @Description 字节数组转为10进制
     */
    public static int[] bytesToDecimal(byte[] bytes) {
        int[] array = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking drops the sign so every value is 0..255, e.g. byte -1 becomes 255.
            array[i] = bytes[i] & 0xFF;
        }
        return array;
    }

    /**
     * @Description 字节数组转为16进制
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte tempByte : bytes) {
            // For a byte argument %02X prints the unsigned two-digit form, so -1 gives "FF" and 10
            // gives "0A".
            String hex = String.format("%02X", tempByte);
            builder.append(hex);
        }
        return builder.toString();
    }

    /**
     * 十六进制转byte数组
     * <p>
     * 十六进制（hex string）转为byte数组。
     * <p>
     * 两个十六进制数组成一个byte。
     *
     * @param hexStr 十六进制字符串
     */
    public static Integer[] hexStringToByteArray(String hexStr) {
        // Reads two chars per value and ignores a trailing odd char, e.g. "0AFF" gives [10, 255];
        // a non-hex pair throws NumberFormatException.
        Integer[] array = new Integer[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            String strTemp = hexStr.substring(i * 2, i * 2 + 2);
            array[i] = Integer.parseInt(strTemp, 16);
        }
        return array;
    }

    /**
     * @Description 10进制数组转为ASCII
     */
    public static String decimalArrayToAscii(int[] array) {
        StringBuilder builder = new StringBuilder();
        for (int k : array) {
            char hex = ((char) k);
            if (k >= 0 && k <= 127) {
                builder.append(hex);
            } else {
                builder.append('?');
            }
        }
        return builder.toString();
    }

    /**
     * Sums the lengths first, then copies the arrays in list order; an empty list gives an empty
     * array.
     */
    public static byte[] mergeList(List<byte[]> bytes) {
        int sumLength = 0;
        for (byte[] b : bytes) {
            sumLength += b.length;
        }
        byte[] result = new byte[sumLength];
        int index = 0;
        for (byte[] b : bytes) {
            System.arraycopy(b, 0, result, index, b.length);
            index += b.length;
        }
        return result;
    }

    /**
     * Expects hex text. A value of 10 chars or fewer is only stripped. The "2D" test at chars 8-10
     * runs first, so it wins over every prefix below. Branches that cut fixed substrings throw on
     * short input; the twelve-zero branch, for example, needs 24 chars.
     */
    public static String decryptEpc(String epc) {
        // 去除空格、回车和换行符
        epc = epc.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
        if (epc.length() > 10) {
            if (epc.substring(8, 10).equals("2D")) {
                epc = ByteUtils.decodeAsciiCode(epc);
            } else if (epc.startsWith("000000000000")) { // 12个0
                epc = epc.substring(12, 24);
            } else if (epc.startsWith("0A")) {
                String substring = epc.substring(2, 16);
                String substring2 = epc.substring(16);
                final String result = ByteUtils.decodeAsciiCode(substring) + substring2;
                // If HexEncryption finds an invisible char in the decoded text, the whole original
                // value goes to HexEncryption.decrypt_epc instead.
                if (HexEncryption.containsInvisibleChar(result)) {
                    epc = HexEncryption.decrypt_epc(epc);
                } else {
                    epc = result;
                }
            } else if (epc.startsWith("0B")) {
                epc = HexEncryption.decrypt_epc(epc);
            } else if (epc.startsWith("036")) {
                // Chars 3-15 are six hex-coded chars; the rest is kept raw.
                String substring = epc.substring(3, 15);
                String substring2 = epc.substring(15);
                epc = ByteUtils.decodeAsciiCode(substring) + substring2;
            } else {
                String decoded = ByteUtils.decodeAsciiCode(epc);
                // 解码后为乱码则保留原始内容
                if (!ByteUtils.isGarbled(decoded, 0.1f)) {
                    epc = decoded;
                }
            }
        }
        return epc;
    }

    /**
     * 15- and 17-byte frames are read directly as chars. A 20-byte frame carries FDX-B data in
     * bytes 1-16. Any other length goes through hex decoding and decryptEpc.
     */
    public static String decodeRfid(byte[] bytes) {
        // 判断bytes长度是否为15
        if (bytes.length == 15) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                sb.append(String.valueOf((char) bytes[i]));
            }
            return sb.toString();
        }
        if (bytes.length == 17) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                sb.append(String.valueOf((char) bytes[i]));
            }
            return sb.toString();
        }
        if (bytes.length == 20) {
            // Bytes 1..16 are 16 ASCII hex digits, which are the eight data bytes parseFdxBCard
            // reads.
            int[] ints = ByteUtils.bytesToDecimal(Arrays.copyOfRange(bytes, 1, 17));
            String binaryReturn = ByteUtils.decimalArrayToAscii(ints);
            return parseFdxBCard(binaryReturn);
        }
        // Zero bytes drop out during decoding, e.g. bytes 41 00 42 give "AB".
        String epc = ByteUtils.decodeAsciiCode(ByteUtils.bytesToHex(bytes))
                .replaceAll(" ", "")
                .replaceAll("\r\n", "");

        // More than 10% garbled chars means the bytes were not text, so the raw hex is passed on.
        if (ByteUtils.isGarbled(epc, 0.1f)) {
            epc = ByteUtils.bytesToHex(bytes);
        }

        // If decryptEpc throws, the value from the steps above is returned unchanged.
        try {
            epc = ByteUtils.decryptEpc(epc);
        } catch (Exception e) {

        }
        return epc;
    }

    /**
     * Description: 解析 FDX_B 耳标
     *
     * @param binaryStr data部分的二进制字符串
     */
    public static String parseFdxBCard(String binaryStr) {

        // Little-endian data: byte 0 is the least significant.
        Integer[] tempArray = ByteUtils.hexStringToByteArray(binaryStr);

        // Top two bits of byte 4 plus byte 5 shifted left by two form a 10-bit number, printed
        // with at least three digits. With byte 4 = 0x40 and byte 5 = 1 this is 1 + 4 = 5, giving
        // "005".
        String part1 = String.format("%03d", (((tempArray[4] & 192) >> 6)) + (((tempArray[5] & 255) << 2)));
        // The low six bits of byte 4 and bytes 3..0 form a 38-bit number, left-padded to 12
        // digits. Bytes 0-4 = 1,0,0,0,0x40 give 1, so the full result is "005000000000001".
        String part2 = String.valueOf(((long) (tempArray[4] & 63)) * ((long) Math.pow(2, 32))
                + ((long) tempArray[3]) * ((long) Math.pow(2, 24))
                + ((long) tempArray[2]) * (long) Math.pow(2, 16)
                + ((long) tempArray[1]) * (long) Math.pow(2, 8) + tempArray[0]);
        while (part2.length() < 12) {
            part2 = "0" + part2;
        }
        return part1 + part2;
    }

    /**
     * 将字符串中的 ASCII 代码解码为实际字符
     * <p>
     * 该函数接受一个字符串作为输入,并将其中的 ASCII 代码解码为实际的字符。 ASCII 代码以两个十六进制数字表示,每个十六进制数字表示一个字符的 ASCII
     * 值。函数逐个读取每个 ASCII 代码,并将其转换为相应的字符，值为0的代码会被忽略。
     *
     * @param input 需要解码的字符串,其中包含 ASCII 代码
     * @return 解码后的字符串
     */
    public static String decodeAsciiCode(String input) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // Only even indexes start a pair, so the input must have even length; an odd length
            // makes substring throw at the last char.
            if (i % 2 != 1) {
                String hexValue = input.substring(i, i + 2);
                int asciiValue = Integer.parseInt(hexValue, 16);
                if (asciiValue != 0) {
                    output.append((char) asciiValue);
                }
            }
        }
        return output.toString();
    }

    /**
     * 判断给定字符串是否乱码
     * <p>
     * 该函数接受一个字符串和一个乱码率的最大可接受值，并且使用了Java中的Character.isISOControl()方法来检查字符是否为控制字符（不包括换行符、回车符和制表符）。
     * 如果字符串中的乱码率大于给定的乱码率，则函数返回true，表示字符串是乱码。
     * 否则函数返回false，表示字符串不是乱码。
     *
     * @param input         需要判断的字符串
     * @param maxGarbledPct 最大可接受的乱码率
     * @return 如果字符串是乱码则返回true,否则返回false
     */
    public static boolean isGarbled(String input, float maxGarbledPct) {
        if (input == null || input.isEmpty()) {
            return false;
        }

        int garbledCount = 0;
        char[] array = input.toCharArray();

        for (char c : array) {
            // 检查字符是否为控制字符（不包括换行符、回车符和制表符）
            if (Character.isISOControl(c) && c != '\n' && c != '\r' && c != '\t') {
                garbledCount++;
                continue;
            }
            // These four symbols count as garbled even though they are printable ASCII.
            if (c == ':' || c == '&' || c == '%' || c == '*') {
                garbledCount++;
                continue;
            }
            // 使用Unicode范围检查字符是否属于常见字符集范围
            Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            // Any char that is neither printable ASCII nor in a block isChinese accepts is
            // counted, and that includes newline, carriage return and tab.
            if (block == Character.UnicodeBlock.SPECIALS ||
                    !(isChinese(c) || isPrintableAscii(c))) {
                garbledCount++;
            }
        }

        // 计算乱码率并判断是否乱码
        float garbledPct = (float) garbledCount / input.length();
        // The test is strictly greater: with 0.1, "AB:C" scores 1/4 = 0.25 and is garbled, while
        // one bad char in ten is not.
        return garbledPct > maxGarbledPct;
    }

    // 判断字符是否为汉字
    private static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||
                block == Character.UnicodeBlock.GENERAL_PUNCTUATION);
    }

    // 判断字符是否为可打印的ASCII字符
    private static boolean isPrintableAscii(char c) {
        return c >= 32 && c <= 126;
    }

    public static int getEPCLength(String epcMemory) {
        int epcLength;
        // Counts 4-char groups, rounded up: 24 chars give 6, 25 give 7.
        if (epcMemory.length() % 4 == 0) {
            epcLength = epcMemory.length() / 4;
        } else {
            epcLength = epcMemory.length() / 4 + 1;
        }
        return epcLength;
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }
}
