/*
 * Holds two upper-case segment codes for the nursery and finishing stages.
 */
package com.brireno.smartpig.module.share;

public class Segment {

    // 保育猪阶段
    public static final String NURSERY_SEGMENT = "NURSERY_SEGMENT";

    // 育肥猪阶段
    public static final String FINISHING_SEGMENT = "FINISHING_SEGMENT";

}
