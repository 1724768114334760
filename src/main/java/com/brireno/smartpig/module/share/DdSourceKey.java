/*
 * Collects string keys that name categories of selectable options, such as reasons, breeds,
 * symptoms and units, as the notes beside them describe. Matching a key is exact and
 * case-sensitive, so values with camelCase parts like "boar_cullsReason" must not be lowercased or
 * retyped.
 */
package com.brireno.smartpig.module.share;

public class DdSourceKey {

    //当前状态
    public static final String CURRENT_STATUS = "current_status";
    //猪群（批次）类型
    public static final String PIG_TYPE = "pig_type";
    //来源类型
    public static final String SOURCE_TYPE = "source_type";

    //寄养原因
    public static final String FOSTER_REASON = "piglet_foster_reason";
    //诱情方式
    public static final String INDUCED_METHOD = "induced_method";
    //发情异常原因
    public static final String ESTRUS_EXCEPTION_CAUSE = "estrus_exception_cause";
    //发情行为
    public static final String HEAT_BEHAVE = "heat_behave";
    //处置方式
    public static final String DISPOSE_METHOD = "dispose_method";
    /**
     * The constant name carries a PREG prefix, but the key itself is just "estrus_reason".
     */
    public static final String PREG_ESTRUS_REASON = "estrus_reason";
    /**
     * Mixed-case key; exact matching means "deviantPlan" must keep its capital P.
     */
    public static final String DEVIANTPLAN_REASON = "deviantPlan_reason";


    //妊检结果
    public static final String PREG_CHECK_RESULT = "preg_check_result";
    //品种
    public static final String BREEDS = "breeds";
    //猪只类型
    public static final String HEALTHCARE_PIGTYPE = "healthcare_pigType";
    //治疗原因
    public static final String HEALTHCARE_FPAR = "healthcare_fpar";

    //员工异常记录
    public static final String FARR_AVNORMAL_RECORD = "farr_abnormal_record";


    //症状
    public static final String SYMPTOM = "symptom";
    //药物
    public static final String MATERIEL_DRUG = "materiel_drug";
    public static final String HEATH_MEDICINE = "";

    //物资申领
    public static final String MATERIEL_TYPE = "materiel_type";
    /**
     * Unit key, paired with MATERIEL_TYPE under the material requisition options.
     */
    public static final String MATERIEL_UNIT = "materiel_unit";


    //公猪（猪群）变动-种猪（猪群）淘汰原因
    public static final String BOAR_CULLS_REASON = "boar_cullsReason";
    //公猪（猪群）变动-种猪（猪群）死亡原因
    public static final String BOAR_DEATH_REASON = "boar_deathReason";
    /**
     * A separate "_new" key next to BOAR_DEATH_REASON; the two are distinct strings and select
     * different categories.
     */
    public static final String BOAR_DEATHREASON_NEW = "boar_deathReason_new";
    //母猪（猪群）变动-种猪（猪群）淘汰原因
    public static final String SOW_CULLS_REASON = "sow_cullsReason";
    //母猪（猪群）变动-种猪（猪群）死亡原因
    public static final String SOW_DEATH_REASON = "sow_deathReason";
    /**
     * Same "_new" pattern as the boar key, and distinct from SOW_DEATH_REASON.
     */
    public static final String SOW_DEATHREASON_NEW = "sow_deathReason_new";
    //出售猪症状
    public static final String SALE_SYMPTOM = "sale_pig_symptom";
    //出售猪淘汰原因
    public static final String SALE_PIG_CULLS_REASON = "sale_pig_cullsReason";
    //出售猪死亡原因
    public static final String SALE_PIG_DEATH_REASON = "sale_pig_deathReason";
    /**
     * Distinct from SALE_PIG_DEATH_REASON; PIGLET_DEATHREASON_NEW below follows the same suffix
     * pattern.
     */
    public static final String SALE_PIG_DEATHREASON_NEW = "sale_pig_deathReason_new";
    /**
     * The key is spelled exactly "symptom_apply_pricrition"; any other spelling would no longer
     * match.
     */
    public static final String SYMPTOM_APPLY_PRICRITION = "symptom_apply_pricrition";

    //健康类型
    public static final String HEALTH_TYPE = "health_type";
    //病症
    public static final String DISEASE_TYPE = "disease_type";

    //用药记录
    public static final String MAT_REMARKS = "mat_remarks";

    //房舍类型
    public static final String HOUSE_TYPE = "house_type";

    //仔猪转移计划调整原因
    public static final String PIGLET_MOVE_PLAN_REASON = "piglet_move_plan_reason";

    //物资紧急申请原因
    public static final String MATERIAL_APPLY_EMER_REASON = "material_apply_emer_reason";


    /**
     * Batch type key, a different string from PIG_TYPE even though that key's note also mentions
     * batches.
     */
    public static final String BATCH_TYPE = "batch_type";


    public static final String PIGLET_DEATHREASON_NEW = "piglet_deathReason_new";

    /**
     * Cull reason keys are split by group: productive sows here, reserve sows and boars further
     * down.
     */
    public static final String PRODUCT_SOW_CULLREASON = "product_sow_cullReason";

    public static final String RESERVED_SOW_CULLREASON = "reserved_sow_cullReason";
    /**
     * The used_ keys come in cull and death pairs for sows, boars and sale pigs, six in all.
     */
    public static final String USED_SOW_CULL_PIG = "used_sow_cull_pig";
    public static final String USED_SOW_DEATH_PIG = "used_sow_death_pig";
    public static final String USED_BOAR_CULL_PIG = "used_boar_cull_pig";
    public static final String USED_BOAR_DEATH_PIG = "used_boar_death_pig";
    public static final String USED_CULL_SALEPIG = "used_cull_salepig";
    public static final String USED_DEATH_SALEPIG = "used_death_salepig";

    public static final String BOAR_PIG_CULLREASON = "boar_pig_cullReason";
}
