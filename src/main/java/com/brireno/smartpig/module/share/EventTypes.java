/*
 * Declares another set of event type strings, many of them shared with EventCode, such as
 * "event_cure", "event_wean" and "event_immune". Names do not always follow their values:
 * TRANSFER_PIG and TRANSFER_BOAR_NEW hold the same string, and several names are spelled
 * CROSS_FIED. Comparisons must use the exact value.
 */
package com.brireno.smartpig.module.share;

public class EventTypes {

    /**
     * General "event_transfer"; the farm, cull and piglet transfers below each use their own
     * value.
     */
    public static final String TRANSFER = "event_transfer";//事件转入

    //治疗
    public static final String EVENT_CURE = "event_cure";

    //饲喂事件
    public static final String FEEDING = "event_feeding";
    //饲喂事件 哺乳仔猪
    public static final String SUCKLING_PIGLET_FEEDING = "event_suckling_piglet_feeding";
    //饲喂事件 出售猪
    public static final String SALE_FEEDING = "event_sales_feeding";

    //健康护理 事件
    public static final String EVENT_HEALTHCARE_PIG = "event_healthcare_pig";
    //出售猪健康护理
    public static final String SALE_PIG_HEATH_CARE = "event_healthcare_sale_pig";
    //保育转育肥
    public static final String EVENT_NURSERY_TO_FATTENING = "event_nursery_to_fattening";
    //发情
    public static final String ESTRUS = "event_estrus";

    //诱导
    public static final String EVENT_ESTRUS_INDUCTION = "event_estrus_induction";

    /**
     * EventCode uses "gestation_result_positive", with the words in a different order, so the two
     * strings do not match.
     */
    public static final String EVENT_GESTATION_POSITIVE = "event_gestation_positive";
    //发情
    public static final String RUTTING = "event_rutting";
    /**
     * The batch code is the single code plus "_batch", the same string as
     * EventCode.CODE_EVENT_RUTTING_BATCH.
     */
    public static final String RUTTING_BATCH = "event_rutting_batch";//批量
    //返情
    public static final String GESTATION = "event_gestation";
    //死亡
    public static final String DEATH_PIG = "event_death_pig";

    //死亡 出售猪
    public static final String DEATH_SALE = "event_death_sale";

    //免疫
    public static final String PIG_IMMUNE2 = "event_immune";
    //出售猪-免疫
    public static final String SALES_IMMUNE = "event_sales_immune";

    //转入
    public static final String CROSS_FIED_IN = "cross_field_in";
    /**
     * Numbered variants of "cross_field_in"; each is a separate string, so a check against
     * CROSS_FIED_IN does not cover them.
     */
    public static final String CROSS_FIED_IN1 = "cross_field_in1";
    public static final String CROSS_FIED_IN2 = "cross_field_in2";

    //转出
    public static final String CROSS_FIED_OUT = "cross_field_out";

    //淘汰
    public static final String CULL_PIG = "event_cull_pig";

    //寄养
    public static final String EVENT_PIGLET_FOSTER = "event_piglet_foster";

    //用药记录
    public static final String MAT = "event_mat";
    //员工异常记录
    public static final String FARR = "event_farr";
    //导种、视同发情
    public static final String GUIDE = "event_guide";
    //拼保姆
    public static final String NANNY_PIG = "event_nanny_pig";
    //预估重量
    public static final String EVENT_ESTIMATED_WEIGHT = "event_estimated_weight";
    //耳号变更
    public static final String EARNOCK_CHANGE = "earnock_change";
    //淘汰转出
    public static final String TRANSFER_PIG = "event_cull_pig_transfer";
    //淘汰转出
    public static final String TRANSFER_BOAR_NEW = "event_cull_pig_transfer";
    //断奶
    public static final String WEAN = "event_wean";
    //断奶批量
    public static final String WEAN_BATCH = "event_wean_batch";
    //批量淘汰
    public static final String EVENT_CULL_PIG_BATCH = "event_cull_pig_batch";
    //断奶转入
    public static final String WEAN_GOTO = "event_wean_goto";
    //仔猪转预留
    public static final String PIGLET_TRANSFER_RESERVE = "piglet_transfer_reserve";
    //仔猪转移
    public static final String PIGLET_EVENT_TRANSFER_IN = "event_reserve_in";
    //预估重量保育猪
    public static final String ESTIMATED_WEIGHT_PIGLET = "event_estimated_weight_piglet";
    //预估重量
    public static final String ESTIMATED_WEIGHT_SALE = "event_estimated_weight_sale";
    //淘汰转出销售
    public static final String TRANSFER_SALE = "event_cull_sale_transfer";
    //淘汰转出销售
    public static final String CULL_SALE= "event_cull_sale";
    //淘汰转出销售
    public static final String TRANSFER_SALE_BATCH = "event_cull_sale_transfer_from_nursery_or_finishing_batch";
    //仔猪测定
    public static final String PIGLET_EVENT_TEST = "piglet_event_test";
    //死亡淘汰
    public static final String PIGLET_DEATH = "piglet_death";
    //淘汰转 配怀舍事件
    public static final String TRANSFER_BOAR_PEIHUAI = "event_cull_pig_transfer_mathouse";

    //淘汰转产房
    public static final String TRANSFER_BOAR_BED = "event_cull_pig_transfer_obstetric";
    //未达标猪入
    public static final String UNQUALIFIED_PIG_IN = "unqualified_pig_in";

    /**
     * Holds "pigevent_farm_transfer", equal to EventCode.CODE_PIGEVENT_FARM_TRANSFER; EventCode's
     * _OUT code is a different string.
     */
    public static final String EVENT_FARM_TRANSFER_OUT="pigevent_farm_transfer";
    /**
     * The inbound value adds "_in"; no EventCode constant holds this string.
     */
    public static final String EVENT_FARM_TRANSFER_IN="pigevent_farm_transfer_in";

    /**
     * Equals EventCode.CODE_EVENT_CURE_SALE_PIG; EVENT_CURE above is the general cure code.
     */
    public static final String EVENT_PIG_CURE="event_cure_sale_pig";
    //采精
    public static final String EVENT_SEMEN= "event_semen";
    public static final String EVENT_SEMEN_SCRAP= "event_semen_scrap";//采精报废
    /**
     * The overdue code is separate from the scrap code, though both start with "event_semen_".
     */
    public static final String EVENT_SEMEN_OVERDUE= "event_semen_overdue";//采精异常（逾期未使用的精液）

    /**
     * The values are "transfer_nursery" and "transfer_finish" and carry no "event_" or "semen"
     * part, whatever the constant names suggest.
     */
    public static final String EVENT_SEMEN_NURSERY= "transfer_nursery";
    public static final String EVENT_SEMEN_FINISH= "transfer_finish";
}
