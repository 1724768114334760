package com.brireno.smartpig.module.share;

/**
 * 饲喂状态
 */

public class FeedingStatus {

    /**
     * 正常饲喂
     */
    public static final String FEEDIND_NORMAL = "normal";
    /**
     * 不需要饲喂
     */
    public static final String FEEDIND_NOT_NEED = "not_need";
    /**
     * 恢复饲喂
     */
    public static final String FEEDIND_MAKEUP = "makeUp";

    /**
     * 首次饲喂
     */
    public static final String FEEDIND_FIRSTFEEDING = "firstFeeding";
    /**
     * 需要饲喂
     */
    public static final String FEEDIND_NEED = "need";
    /**
     * 饲喂平栏
     */
    public static final String FEEDIND_SETTLE = "settle";

}
