/*
 * Fixed identifier strings, one for each kind of barn, which their notes say are barRoomCode
 * values. They are plain Strings, so compare them with equals, not ==.
 */
package com.brireno.smartpig.module.share;

/**
 * All eight values are identical except for one character near the end, so a lookup must compare
 * the whole string and not a prefix.
 */
public class HouseType {
    /**
     * 保育舍barRoomCode值
     */
    public static final String NURSERY_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d15aa";
    /**
     * 育肥舍barRoomCode值
     */
    public static final String FINISHING_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d16aa";
    /**
     * 配种舍barRoomCode值
     */
    public static final String MATING_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d13aa";
    /**
     * 后备猪舍barRoomCode值
     */
    public static final String GILT_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d12aa";
    /**
     * 产房barRoomCode值
     */
    public static final String FARROWING_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d14aa";

    /**
     * 公猪舍barRoomCode值
     */
    public static final String BOAR_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d18aa";

    /**
     * 隔离舍barRoomCode值
     */

    public static final String ISOLATION_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d11aa";

    /**
     * 周转舍barRoomCode值
     */

    public static final String TRANSFER_BARN = "eaeb97fd-b544-11e7-8a9f-0050568d17aa";

}
