/*
 * Defines string codes for pig-farm events and record views, most with a Chinese note beside them.
 * Several values equal constants in EventTypes, such as "event_cure" and "cross_field_in", so a
 * code taken from one class matches the other's constant. Same-named constants can still differ,
 * as EVENT_NURSERY_TO_FATTENING does. Matching is exact and case-sensitive.
 */
package com.brireno.smartpig.module.share;

public class EventCode {

    /**
     * Written final static rather than static final; in Java the modifier order makes no
     * difference, and this is a compile-time constant like the rest.
     */
    public final static String CODE_SELECT_PROCESS = "select_process"; //选种流程记录

    public static final String CODE_PIGLET_REGISTER = "piglet_register";  //仔猪一览

    public static final String CODE_PRODUCTION_PIG = "production_pig";  //生产种猪一览

    public static final String CODE_BREEDING_PIG = "breeding_pig";  //后备种猪一览

    public static final String CODE_SEED_PIG = "seed_pig"; //种猪一览

    public static final String CODE_REPRODUCTIVE_PROCESS = "reproductive_process";   //生产繁殖过程一览

    public static final String CODE_PIG_POPULATION_CHANGE = "pig_population_change"; //猪群变动

    public static final String CODE_GROWTH_ASSESSMENT = "growth_assessment";   //成长评估一览

    public static final String CODE_SOW_BED_CAPACITY = "sow_bed_capacity";  //母猪床位容量

    public static final String CODE_PIGLET_CHANGE_EARNOCK = "piglet_change_earnock"; //项目:成长评估及种猪群变动明细/事件:更耳号

    /**
     * This and CODE_CROSS_FIELD_OUT are the same strings as EventTypes.CROSS_FIED_IN and
     * CROSS_FIED_OUT; the piglet_cross_field codes further down are separate values.
     */
    public static final String CODE_CROSS_FIELD_IN = "cross_field_in";//项目：成长评估及种猪群变动明细/事件：转入

    public static final String CODE_CROSS_FIELD_OUT = "cross_field_out"; //项目：成长评估及种猪群变动明细/事件：转出

    public static final String CODE_EVENT_WEAN = "event_wean"; //项目：猪群管理/事件：断奶

    /**
     * Batch variants add "_batch" to the single-pig code, as the rutting pair below does.
     */
    public static final String CODE_EVENT_WEAN_BATCH = "event_wean_batch"; //事件名：断奶（批量）

    public static final String CODE_EVENT_RUTTING = "event_rutting";  //事件：发情

    public static final String CODE_EVENT_RUTTING_BATCH = "event_rutting_batch";  //事件：发情（批量）

    public static final String CODE_EVENT_ESTRUS_INDUCTION = "event_estrus_induction"; //事件：诱导

    public static final String CODE_EVENT_GESTATION = "event_gestation"; //事件：返情

    public static final String CODE_EVENT_CURE = "event_cure"; //事件：治疗

    public static final String CODE_EVENT_DEATH_PIG = "event_death_pig"; //事件：死亡

    public static final String CODE_EVENT_CULL_PIG = "event_cull_pig";  //事件：淘汰

    public static final String CODE_EVENT_CULL_PIG_TRANSFER = "event_cull_pig_transfer"; //事件：淘汰转出

    public static final String CODE_EVENT_IMMUNE = "event_immune";  //事件：免疫

    public static final String CODE_EVENT_HEALTHCARE_PIG = "event_healthcare_pig";//事件：健康护理

    public static final String CODE_EVENT_NANNY_PIG = "event_nanny_pig";//事件：拼保姆

    public static final String CODE_EVENT_SALES_IMMUNE = "event_sales_immune";//事件：出售猪免疫

    public static final String CODE_EVENT_MAT = "event_mat";  //事件：用药记录

    public static final String CODE_EVENT_FARR = "event_farr";  //事件：员工异常记录

    public static final String CODE_EVENT_SELECT_REMAIN = "event_select_remain"; //项目：种猪群变动明细/事件：初选剩余猪

    /**
     * Plural "others"; HandoverType.OTHER is the singular "other", so the two never compare equal.
     */
    public static final String CODE_OTHERS = "others"; //其他

    public static final String CODE_PIGLET_DEATH = "piglet_death";  // 项目：成长评估及种猪群变动明细/事件：死亡

    public static final String CODE_PIGLET_TRANSFER_RESERVE = "piglet_transfer_reserve";

    public static final String EVENT_COUGH = "event_cough"; //事件：咳喘

    public static final String CODE_PIGLET_ESTIMATED_WEIGHT = "piglet_estimated_weight";

    public static final String CODE_EVENT_ESTIMATED_WEIGHT = "event_estimated_weight";

    public static final String CODE_EVENT_FEEDING = "event_feeding";  // 事件：饲喂

    public static final String BACK_FAT_TEST = "back_fat_test";//背膘测定

    public static final String GESTATION_RESULT_POSITIVE = "gestation_result_positive";//返情复检阳性事件

    public static final String CODE_EVENT_CULL_SALE = "event_cull_sale";  //事件：出售

    public static final String CODE_SOW_WEANED_BREEDING = "sow_weaned_breeding";  //事件：断奶待配

    /**
     * Starts with an uppercase B; because matching is case-sensitive, "b_ultrasound_gestation"
     * would not match.
     */
    public static final String B_ULTRASOUND_GESTATION = "B_ultrasound_gestation";  //事件：B超妊娠

    public static final String IMFCONTENT_TEST_BREED = "imfcontent_test_breed";  // 事件：肌内脂肪测定（种猪）

    public static final String IMFCONTENT_TEST_PIGLET = "imfcontent_test_piglet";  // 事件：肌内脂肪测定（仔猪）

    /**
     * The _OUT constant holds the longer string; EventTypes.EVENT_FARM_TRANSFER_OUT holds
     * "pigevent_farm_transfer", the value of the next constant.
     */
    public static final String CODE_PIGEVENT_FARM_TRANSFER_OUT = "pigevent_farm_transfer_out";

    public static final String CODE_PIGEVENT_FARM_TRANSFER = "pigevent_farm_transfer";

    public static final String CODE_DELIVERY_PIGLET = "delivery_piglet";  //分娩仔猪明细

    public static final String CODE_PIG_CHANGE_EARNOCK = "pig_change_earnock";

    public static final String CODE_EVENT_HEALTH_PIGLET = "event_health_piglet";

    public static final String CODE_EVENT_CULL_SALE_TRANSFER = "event_cull_sale_transfer";

    public static final String CODE_PIGLET_EVENT_FEEDING = "piglet_event_feeding";

    public static final String CODE_NUTRITIONAL_HEALTH = "nutritional_health";  //营养指导

    public static final String CODE_PRODUCT_EVENT_FEEDING = "product_event_feeding";//饲喂事件，生产猪区

    public static final String CODE_EVENT_PIGLET_FOSTER = "event_piglet_foster";

    public static final String CODE_EVENT_PIGLET_IMMUNE = "event_piglet_immune";

    public static final String EVENT_NEEDLE_FREE_INJECTION = "event_needle_free_injection";  //事件：无针注射

    /**
     * The value reverses the word order of the name: it is "pig_unqualified".
     */
    public static final String UNQUALIFIED_PIG_ADD = "pig_unqualified";  //不合格猪

    public static final String MSP_FEED_MANAGE = "msp_feed_manage";   //MSP采食管理

    public static final String CODE_EVENT_CURE_PIGLET = "event_cure_piglet";//事件：治疗仔猪

    public static final String CODE_EVENT_PIGLET_TRANSFER = "event_piglet_transfer";

    /**
     * Same string as EventTypes.SALE_PIG_HEATH_CARE; its note matches CODE_EVENT_HEALTHCARE_PIG,
     * but its value is different.
     */
    public static final String CODE_EVENT_HEALTHCARE_SALE_PIG = "event_healthcare_sale_pig";  //事件：健康护理

    /**
     * Both this and CODE_EVENT_RUTTING carry an estrus note, yet "event_estrus" and
     * "event_rutting" are different codes.
     */
    public static final String CODE_EVENT_ESTRUS = "event_estrus";//事件：发情

    public static final String EVENT_PIGLET_ELECTRONIC_EARNOCKS = "event_piglet_electronic_earnocks";//事件：电子耳标

    public static final String CODE_EVENT_SEMEN = "event_semen";  //事件：采精

    public static final String CODE_EVENT_GUIDE = "event_guide";  // 事件：导种、视同发情

    public static final String EVENT_WEIGH = "event_weigh";//事件：称重

    /**
     * Follows the "_pig_transfer" pattern of the house-transfer codes below;
     * HandoverType.OBSTETRIC_TRANSFER has no "_pig" part.
     */
    public static final String OBSTETRIC_PIG_TRANSFER = "obstetric_pig_transfer";

    public static final String CODE_EVENT_SEMEN_SCRAP= "event_semen_scrap";  //事件：采精报废

    public static final String EVENT_PIGLET_ELECTRONIC_EARNOCKS_BINDING = "event_piglet_electronic_earnocks_binding";//事件：电子耳标绑定

    public static final String EVENT_PIGLET_ELECTRONIC_EARNOCKS_UNLOCK = "event_piglet_electronic_earnocks_unlock";//事件：电子耳标解绑

    /**
     * EVENT_FIELD_TAG_BINDING carries the same note, but the values differ, "pigs" against "tag".
     */
    public static final String EVENT_FIELD_PIGS_BINDING = "event_field_pigs_binding";//事件（场内猪耳标绑定）

    public static final String EVENT_NEEDLE_FREE_INJECTION_PIG = "event_needle_free_injection_pig";//事件（场内猪/仔猪 无针注射）

    public static final String CODE_EVENT_CURE_SALE_PIG = "event_cure_sale_pig"; //事件：治疗

    public static final String CODE_EVENT_DEATH_SALE = "event_death_sale"; //事件：死亡（保育、育肥猪淘汰处理）

    public static final String EVENT_FIELD_TAG_BINDING = "event_field_tag_binding";//事件（场内猪耳标绑定）

    public static final String MEDICATION_CALCULATION = "medication_calculation";//事件 （用药计算）

    /**
     * CamelCase value, unlike most codes here; DRUGEXPEND uses the same style.
     */
    public static final String PRESCRIPTIONAPPLY = "prescriptionApply"; //事件（处方申请）

    public static final String QUALIFIED_ADD = "qualified_add"; //事件（达标猪）

    public static final String SALE_PLAN_APPLY = "sale_plan_apply"; //事件（淘汰猪计划）

    /**
     * The value is "management_sick_weak_pigs" and does not follow the constant name.
     */
    public static final String WEAK_PIG_MANAGE = "management_sick_weak_pigs"; //事件(病弱猪管理)

    public static final String MATERIAL_RECEIVE_APPLY = "material_receive_apply"; //事件(物资领用申请)

    public static final String MATERIAL_MANAGE = "material_manage"; //事件(物资管理)

    public static final String CODE_PIGLET_CROSS_FIELD_OUT = "piglet_cross_field_out";  //事件(转出)

    public static final String CODE_PIGLET_CROSS_FIELD_IN = "piglet_cross_field_in";  //事件(转入)

    /**
     * Ends in "_transfer" and has no "event_" prefix, unlike
     * EventTypes.EVENT_NURSERY_TO_FATTENING, which has the same name.
     */
    public static final String EVENT_NURSERY_TO_FATTENING = "nursery_to_fattening_transfer"; //事件：保育转育肥

    public static final String SALEPIG_NURSERY_TO_FATTENING_TRANSFER = "salepig_nursery_to_fattening_transfer";  //出售猪，保育转育肥

    /**
     * These four house-transfer codes insert "_pig" into the matching HandoverType values, for
     * example "gestation_pig_transfer" against "gestation_transfer".
     */
    public static final String ISOLATION_GILT_PIG_TRANSFER = "isolation_gilt_pig_transfer"; //事件：转隔离后备舍

    public static final String GESTATION_PIG_TRANSFER = "gestation_pig_transfer"; //事件：转妊娠舍

    public static final String MATING_MATHOUSE_PIG_TRANSFER = "mating_mathouse_pig_transfer"; //事件：转配怀舍

    public static final String MATHOUSE_TRANSFER_PIG_TRANSFER = "mathouse_transfer_pig_transfer"; //事件：转周转舍

    public static final String EVENT_BRACELET_BADGE_BINDING = "event_bracelet_badge_binding";//事件：手环胸牌绑定

    public static final String EVENT_SELECT_REMAIN_MULTI = "event_select_remain_multi";//多选剩余猪(批量)

    public static final String EVENT_ELECTRONIC_EARNOCKS_UNLOCK = "event_electronic_earnocks_unlock";//事件：电子耳标解绑

    /**
     * Separate from the piglet ear tag family, EVENT_PIGLET_ELECTRONIC_EARNOCKS; each family has
     * its own binding and unlock codes.
     */
    public static final String EVENT_ELECTRONIC_EARNOCKS = "event_electronic_earnocks";//事件：电子耳标

    public static final String EVENT_ELECTRONIC_EARNOCKS_BINDING = "event_electronic_earnocks_binding";//事件：电子耳标绑定

    public static final String EVENT_CULL_PIG_BATCH = "event_cull_pig_batch";//淘汰批量

    public static final String OTHER_PIG_TRANSFER = "other_pig_transfer"; //事件：其他事件转种猪

    public static final String PIGLET_RECEIVE_PREPARE = "piglet_receive_prepare";  //产房仔猪转保育准备事件

    public static final String DRUGEXPEND = "drugExpend"; //药品消耗

    /**
     * The digits 160 are part of the code string and must stay in it.
     */
    public static final String EVENT_RESERVE_WEIGH160 = "event_reserve_weigh160"; //后备猪称重

}
