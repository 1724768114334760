package com.brireno.smartpig.utils;

public class RMBUtils {

    // 定义中文数字数组
    private static final String[] CN_NUMBERS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    // 定义中文单位数组
    private static final String[] CN_UNITS = {"", "拾", "佰", "仟"};
    // 定义中文单位数组（小数部分）
    private static final String[] CN_DECIMAL_UNITS = {"角", "分"};

    /**
     * 将金额转换为中文大写形式
     * @param amount 输入的金额
     * @return 对应的中文大写形式
     */
    public static String convertToChineseMoney(double amount) {
        // The magnitude must stay under 1e13. The sign is handled separately.
        if (amount >= 1e13 || amount <= -1e13) {
            throw new IllegalArgumentException("金额过大");
        }
        boolean isNegative = amount < 0;
        amount = Math.abs(amount);

        // 整数部分
        long integerPart = (long) amount;
        // 小数部分
        int decimalPart = (int) Math.round((amount - integerPart) * 100);
        if (decimalPart == 100) {
            integerPart++;
            decimalPart = 0;
        }

        // The fraction is rounded to whole cents, and a full yuan carries into the integer part.
        String integerChinese = convertIntegerToChinese(integerPart);
        String decimalChinese = convertDecimalToChinese(decimalPart);

        StringBuilder result = new StringBuilder();
        if (isNegative) {
            result.append("负");
        }
        // convertIntegerToChinese returns 零 for 0, so 元 is always appended.
        if (!integerChinese.isEmpty()) {
            result.append(integerChinese).append("元");
        }
        if (decimalPart == 0) {
            result.append("整"); // 当小数部分为0时，添加"整"字
        } else {
            result.append(decimalChinese);
        }

        return result.toString();
    }

    // 将整数部分转换为中文大写形式
    private static String convertIntegerToChinese(long integerPart) {
        if (integerPart == 0) {
            return CN_NUMBERS[0];
        }

        StringBuilder result = new StringBuilder();
        String strNum = String.valueOf(integerPart);
        boolean hasZero = false;

        // A run of zeros adds nothing, apart from the 万 of a group that is not all zero and the 亿
        // of a number above it, until the next non-zero digit, which gets one 零 before it.
        // Trailing zeros add nothing, so 1005 gives 壹仟零伍.
        for (int i = 0; i < strNum.length(); i++) {
            int digit = Integer.parseInt(strNum.substring(i, i + 1));
            int unitIndex = strNum.length() - i - 1;
            if (digit == 0) {
                hasZero = true;
                if (unitIndex % 4 == 0 && unitIndex > 0 && !strNum.substring(unitIndex == 8 ? 0 : Math.max(0, i - 3), i).matches("0*")) {
                    result.append(getUnit(unitIndex));
                }
            } else {
                if (hasZero) {
                    result.append(CN_NUMBERS[0]);
                    hasZero = false;
                }
                result.append(CN_NUMBERS[digit]).append(getUnit(unitIndex));
            }
        }

        // Collapses repeated 零 and drops one at the end.
        return result.toString().replaceAll("(零)+", "零").replaceFirst("(.*)(零)$", "$1");
    }

    // 获取单位
    private static String getUnit(int unitIndex) {
        // Positions count from the right: 8 gives 亿, 4 and 12 give 万, and the rest cycle through
        // "", 拾, 佰, 仟.
        int subUnitIndex = unitIndex % 4;
        if (unitIndex == 8) {
            return "亿";
        } else if (subUnitIndex == 0 && unitIndex > 0) {
            return "万";
        } else {
            return CN_UNITS[subUnitIndex];
        }
    }

    // 将小数部分转换为中文大写形式
    private static String convertDecimalToChinese(int decimalPart) {
        if (decimalPart == 0) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        // A zero jiao is left out with no 零, so 5 cents gives 伍分.
        int jiao = decimalPart / 10;
        int fen = decimalPart % 10;

        if (jiao > 0) {
            result.append(CN_NUMBERS[jiao]).append(CN_DECIMAL_UNITS[0]);
        }
        if (fen > 0) {
            result.append(CN_NUMBERS[fen]).append(CN_DECIMAL_UNITS[1]);
        }

        return result.toString();
    }

    // 测试方法
    public static void main(String[] args) {
        System.out.println(convertToChineseMoney(0)); // 输出：零元整
        System.out.println(convertToChineseMoney(123456789.12)); // 输出：壹亿贰仟叁佰肆拾伍万陆仟柒佰捌拾玖元壹角贰分
        System.out.println(convertToChineseMoney(100_000_000)); // 输出：壹亿元整
        System.out.println(convertToChineseMoney(0.55)); // 输出：零元伍角伍分
        System.out.println(convertToChineseMoney(100)); // 输出：壹佰元整
        System.out.println(convertToChineseMoney(-123.45)); // 输出：负壹佰贰拾叁元肆角伍分
    }
}
