/*
 * Holds five string constants for check states (unchecked, passed, failed) and execution states
 * (executed, not executed).
 */
package com.brireno.smartpig.module.share;

public class BuyPigConfig {
    // 未校验
    public static final String UNCHECK = "UNCHECK";
    // 通过校验
    public static final String CHECK_PASS = "CHECK_PASS";
    // 未通过校验
    public static final String CHECK_FAIL = "CHECK_FAIL";
    // 已执行
    public static final String EXECUTED = "EXECUTED";
    // 未执行
    public static final String UNEXECUTE = "UNEXECUTE";
}
