/*
 * Holds three upper-case string codes, LEADER, GROW and WEAK; a lookup must match that case
 * exactly.
 */
package com.brireno.smartpig.module.share;

public class WeighType {
    /**
     * 优势
     */
    public static final String LEADER = "LEADER";
    /**
     * 正常
     */
    public static final String GROW = "GROW";
    /**
     * 偏弱
     */
    public static final String WEAK = "WEAK";
}
