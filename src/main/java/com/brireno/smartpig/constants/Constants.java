/*
 * Shared constants: intent extra keys, Bluetooth service and notify UUIDs, an age limit in days
 * for recording a pig's death, and lists of tag-code prefixes.
 */
package com.brireno.smartpig.constants;

import java.util.Arrays;
import java.util.List;

/**
 * description: 一般常量统一写的地方
 */
public interface Constants {

    String INTENT_EXTRA_STRING = "intent_extra_string";
    String INTENT_EXTRA_INT = "intent_extra_int";
    String INTENT_EXTRA_LIST = "intent_extra_list";
    String INTENT_EXTRA_DATA = "intent_extra_data";
    String INTENT_EXTRA_BOOLEAN = "intent_extra_boolean";
    String INTENT_EXTRA_FEED_TOWER_ID = "intent_extra_feed_tower_id";

    // 蓝牙
    String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * Both UUIDs use the standard Bluetooth base UUID form and differ only in their 16-bit part.
     */
    String UUID_NOTIFY = "0000ffe4-0000-1000-8000-00805f9b34fb";
    /**
     * Interface fields are implicitly public static final, so this and every other value here is a
     * compile-time constant.
     */
    int SOW_DEATH_MAX_DAY = 160;//猪只死亡的时候，猪只日龄不能大于160天；

    String CONSTANST_PHONE_EXTRA = "k62v1_6c";

    Boolean UPDATE_UAT = true;

    /**
     * AT靶标畜舍自动分娩前缀
     */
    List<String> FIELD_TAG_PRE = Arrays.asList("131");
    /**
     * AT靶标 人员
     */
    List<String> WORKER_TAG_PRE = Arrays.asList("999");

}
