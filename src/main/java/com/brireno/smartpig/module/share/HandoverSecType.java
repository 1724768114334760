package com.brireno.smartpig.module.share;

/**
 * 二次交接路由
 */

public class HandoverSecType {

    /**
     * 空怀
     */
    public static String PREG_CHECK_EMPTY = "preg_check_empty";
    /**
     * 妊检阴性
     */
    public static String PREG_CHECK_NEGATIVE = "preg_check_negative";
    /**
     * 返情
     */
    public static String PREG_CHECK_RETURNED_ESTRUS = "preg_check_returned_estrus";
    /**
     * 流产
     */
    public static String PREG_CHECK_ABORTION = "preg_check_abortion";

}
