package com.brireno.smartpig.constants;

/**
 *
 * 舍号定义
 */

public interface HourseIdConstant {
    /**
     * 配怀舍
     */
    String HOURSE_PEIHUAI="5b10e273-37f2-11e8-a56a-c81fbe729380";
}
