/*
 * Names the configuration keys that AppConfigData collects as request parameters and that its
 * getters take. Each field's value is the same text as the field's name. AppConfigData scans every
 * declared field of this class by reflection, whether static or not. It adds each value's string
 * to its request list, so declaring a field here is enough to have that key requested. The list's
 * order follows getDeclaredFields, whose order Java does not guarantee.
 */
package com.brireno.smartpig.constants;

/**
 * 配置信息请求结果的key值，便于获取
 */

public class RequestConfigKeys {
    /**
     * Filled on the first getInstance call and returned by every later one.
     */
    private static RequestConfigKeys requestConfigKeysInstance = null;
    /**
     * The constructor is public, so other instances can be made. Because each field is final and
     * set from a literal, every instance holds the same strings.
     */
    public RequestConfigKeys(){
    }


    /**
     * Static constants like this can be written as RequestConfigKeys.black_pig_manage_config
     * without an instance, and the reflective scan still picks them up.
     */
    public static final String black_pig_manage_config="black_pig_manage_config";

    /**
     * Keys are plain text. Digits inside a name, such as 140d, are part of the key and are not
     * read as a number.
     */
    public static final String sale_pig_140d_config="sale_pig_140d_config";

    public static final String piglet_reserve_140_config="piglet_reserve_140_config";


    /**
     * Instance fields such as this need an object, normally the one from getInstance(), to be
     * read.
     */
    public final  String iot_use="iot_use";
    /**
     * 最大的可保存数据天数
     */
    public  final  String feed_max_space_day ="feed_max_space_day";
    /**
     * 后台管理设置
     */
    public  final  String unit_manager_setting="unit_manager_setting";
    /**
     * 目前的公司信息
     */
    public  final  String breeding_sta_code ="breeding_sta_code";

    /**
     * 精液混合的配置
     */
    public  final  String semen_mix_setting ="semen_mix_setting";

    /**
     * 复合品种的配置信息
     */
    public  final  String complex_breed_strain_config ="complex_breed_strain_config";
    /**
     * 是否启用按塔饲喂
     */
    public  final  String enable_feeding_by_tower ="enable_feeding_by_tower";
    /**
     * 最大可上传的照片数量
     */
    public  final  String img_upload_quantiy="img_upload_quantiy";
    /**
     * 猪只事件配置信息
     */
    public  final  String piglet_event_setting="piglet_event_setting";

    public  final  String farr_auto_transfer="farr_auto_transfer";

    public  final  String mat_auto_trans_setting="mat_auto_trans_setting";

    public  final  String wean_auto_transfer="wean_auto_transfer";

    /**
     * 断奶计划是否启动称重
     */
    public  final  String isUseWeightSetting="isUseWeightSetting";

    /**
     * fc需求，比如断奶批次中淘汰母猪使用
     */
    public  final  String ai_system_setting="ai_system_setting";

    /**
     * 初次配种允许的适龄参数信息,单位天
     */
    public  final  String on_the_bed_days="on_the_bed_days";
    /**
     * 预产期 允许的适龄参数信息,单位天
     */
    public  final  String sow_due_days="sow_due_days";
    /**
     * 猪号参数信息 "STR,NUM,NUM" STR：固定值  四川，NUM：约定长度 2位，NUM：最大编号
     */
    public  final  String piglet_no_seq="piglet_no_seq";
    /**
     * 是否依靠外部秤称重，不使用app自身的称重功能
     */
    public  final  String auto_weight="auto_weight";
    /**
     * 分娩允许的窝重区域
     */
    public  final  String min_litter_weight="min_litter_weight";
    /**
     * This is the upper bound paired with min_litter_weight. Each bound is its own key, so
     * getDoubleConfigByName returns null for a bound that is missing or not numeric, even when the
     * other bound is set.
     */
    public  final  String max_litter_weight="max_litter_weight";
    /**
     *断奶允许的窝重区域
     */
    public  final  String min_wean_weight="min_wean_weight";
    /**
     * This is the upper bound for min_wean_weight. It is fetched and converted separately from its
     * lower bound.
     */
    public  final  String max_wean_weight="max_wean_weight";

    /**
     *当前允许转场的最小体重
     */
    public  final  String min_sale_transfer_weight="min_sale_transfer_weight";
    /**
     * 批次的日龄跨度
     */
    public  final  String batch_max_age_range="batch_max_age_range";
    /**
     * 是否启用秤重
     */
    public  final  String use_electron_tmp="use_electron_tmp";
    /**
     * 是不是新胡系
     */
    public  final  String piglet_manager="piglet_manager";
    /**
     *预留母猪首次配种窝重区间
     */
    public  final  String reserved_sow_first_mat_weight_min="reserved_sow_first_mat_weight_min";
    /**
     * This is the upper bound for reserved_sow_first_mat_weight_min above.
     */
    public  final  String reserved_sow_first_mat_weight_max="reserved_sow_first_mat_weight_max";

    /**
     * Lookups go through a HashMap with exact string matching, so the key must match the stored
     * setting name letter for letter, including case.
     */
    public  final  String reserved_sow_first_matting_days_for_feishu_min="reserved_sow_first_matting_days_for_feishu_min";
    /**
     * This is the upper value paired with the _min key on the line above.
     */
    public  final  String reserved_sow_first_matting_days_for_feishu_max="reserved_sow_first_matting_days_for_feishu_max";

    /**
     *断奶窝重区间min、max(单位=kg)
     */
    public  final  String wean_litter_weight_min="wean_litter_weight_min";
    /**
     * This is the upper bound paired with wean_litter_weight_min, in the same unit as that key.
     */
    public  final  String wean_litter_weight_max="wean_litter_weight_max";

    /**
     * 保育是否人工选择员工
     */
    public  final  String manual_choose_technician="manual_choose_technician";

    /**
     * 死亡是否上传图片
     */
    public  final  String death_images_check="death_images_check";

    /**
     * 死亡是否上传图片
     */
    public  final  String death_images_monitor="death_images_monitor";


    /**
     * Like every field here, its value equals its name, so renaming the field without changing the
     * string keeps the requested key the same.
     */
    public  final  String sale_middle_platform="sale_middle_platform";

    /**
     * 种公猪移交是否启用预留公猪，查询预留公猪清单。
     */
    public  final  String jbz_launch_setting="jbz_launch_setting";
    /**
     * 种猪可以移交的农场
     */
    public  final  String hand_over_farms="hand_over_farms";
    /**
     * This key is separate from hand_over_farms. Each is requested and stored as its own entry.
     */
    public  final  String hand_over_pen_open="hand_over_pen_open";
    /**
     * 更新版本的信息
     */
    public  final  String update_date_flag="update_date_flag";
    /**
     *空淘返情等级判定，小于这个就是Ⅰ类返情，公模战则扩大一倍。
     */
    public  final  String gestation_returned_estrus_day="gestation_returned_estrus_day";
    /**
     *
     流产天数阈值
     */
    public  final  String min_days_gestation_result_abortion="min_days_gestation_result_abortion";
    /**
     *
     复检阳性天数阈值
     */
    public  final  String min_days_gestation_result_positive="min_days_gestation_result_positive";
    /**
     *
     背膘测定要求最低频率（天），两种情况：1、记录日期与上次测定时间间隔大于此天数。2、无背膘测定记录。
     */
    public  final  String apply_frequency="apply_frequency";
    /**
     *
     背膘测定日龄阈值
     */
    public  final  String agedays_diff="agedays_diff";
    /**
     *
     采集培训室农场代码
     */
    public  final  String semen_collect_training="semen_collect_training";

    /**
     * 预留母猪适配天数阈值
     */
    public  final  String reserved_sow_heat_min_days="reserved_sow_heat_min_days";

    /**
     * This is the upper bound paired with reserved_sow_heat_min_days.
     */
    public  final  String reserved_sow_heat_max_days="reserved_sow_heat_max_days";

    /**
     * 预留母猪首次发情天数阈值
     */
    public  final  String reserved_sow_first_rutting_days="reserved_sow_first_rutting_days";
    /**
     * 不良预留跨场调动判断有效期（自然月）
     */
    public  final  String unqualified_reserve_cross_transfer="unqualified_reserve_cross_transfer";
    /**
     * 保育移交是否转阶段功能
     */
    public  final  String hand_over_piglet_move="hand_over_piglet_move";

    /**
     * 保育移交到今天转阶段天数
     */
    public  final  String hand_over_piglet_move_days="hand_over_piglet_move_days";
    /**
     * 保育移交转阶段比例（0.35）
     */
    public  final  String hand_over_piglet_move_percentage="hand_over_piglet_move_percentage";
/**
 * 公猪饲喂USL、LT 使用启用农场
 *
 * */
    public  final  String msp_open_farm_boar_feeding="msp_open_farm_boar_feeding";
    /**
     * 阶段播报农场
     *
     * */
    public  final  String msp_open_farm="msp_open_farm";
    /**
     * 种猪引种调动
     *
     * */
    public  final  String sowFarmTransfer_plan_farms="sowFarmTransfer_plan_farms";
    /**
     * 种猪没有点同步过期
     *
     * */
    public  final  String introductionplan_over_days="introductionplan_over_days";
    /**
     * These fields have no Javadoc. Their values are still sent, because the scan does not depend
     * on documentation or visibility.
     */
    public  final  String introductionplan_quantity_diff_percentage="introductionplan_quantity_diff_percentage";
    /**
     * setAccessible(true) in the scan lets it read any field, so making a key private would not
     * drop it from the request list.
     */
    public  final  String estrus_induction_agedays="estrus_induction_agedays";
    /**
     * The typed getter used for a key decides how its stored string is read. For example,
     * getBooleanConfigByName turns anything but "true" into false.
     */
    public  final  String new_immune_farm_setting="new_immune_farm_setting";
    /**
     * 病弱特种原农场
     *
     * */
    public  final  String management_sick_weak_farm="management_sick_weak_farm";

    /**
     * A key that no stored setting provides simply makes getConfigInfoByName return null for it.
     */
    public  final  String deathreason_yuenan_value="deathreason_yuenan_value";
    /**
     *启用日龄移库的农场
     *
     * */
    public  final  String piglet_transfer_farms="piglet_transfer_farms";
    /**
     * The digits in day160 are part of the key text only.
     */
    public  final  String piglet_test_day160_farms="piglet_test_day160_farms";


    /**
     * 启用完成出栏的计划
     *
     * */
    public  final  String finish_plan="finish_plan";

    /**
     *启用保育出栏申请的农场
     *
     * */
    public  final  String sale_plan_apply_farms="sale_plan_apply_farms";
    /**
     * 启用处方接口的农场
     *
     * */
    public  final  String prescription_farms="prescription_farms";

    /**
     * 获取可办预函处方数量
     *
     * */
    public  final  String drug_expend_prescription_days="drug_expend_prescription_days";
    /**
     * Two consecutive keys with different meanings; each is requested independently.
     */
    public  final  String expend_drug_cure_health_farms="expend_drug_cure_health_farms";
    /**
     * Values are cast to String on lookup, so this key's setting is read as text first.
     */
    public  final  String msp_auto_feed_time="msp_auto_feed_time";

    /**
     * 快速绑定猪只滤镜
     *
     * */
    public  final  String pen_banding_farms="pen_banding_farms";

    /**
     * 快阶段饲喂滤镜
     *
     * */
    public  final  String H_setting_farms="H_setting_farms";

    /**
     * 断奶培训室启用标准化栏的农场
     *
     * */
    public  final  String nursery_finishing_batchStandardizing_farms="nursery_finishing_batchStandardizing_farms";

    /**
     * 从仔猪分配接口取站点
     *
     * */
    public  final  String piglet_register_farr_farmList="piglet_register_farr_farmList";


    /**
     * 防疫农场名单
     *
     * */
    public  final  String free_inject_farms="free_inject_farms";


    /**
     * 防疫使用暂存自动填写不乏允许的教育达屠室
     *
     * */
    public  final  String free_inject_farms_pig="free_inject_farms_pig";


    /**
     * 预留启用了批次的农场
     *
     * */
    public  final  String reserved_boar_farms="reserved_boar_farms";

    /**
     * B超配种吧腰部不进行这列表
     *
     * */
    public  final  String B_ultrasound_gestation_farms="B_ultrasound_gestation_farms";

    /**
     * This is an ordinary instance key, requested like the ones above it.
     */
    public  final  String unview_old_gestation_farms="unview_old_gestation_farms";
    /**
     * B超配种吧腰部不进行这列表
     *
     * */
    public  final  String B_ultrasound_gestation_all_farms="B_ultrasound_gestation_all_farms";

    /**
     * This is the last instance field; the keys after it are static.
     */
    public  final  String old_farr_farms="old_farr_farms";

    /**
     * Static keys from here on are reached through the class name, yet they are scanned in the
     * same way as the instance fields.
     */
    public  static  final  String  farr_max_25 = "farr_max_25";
    /**
     * Static final with a literal value, so it is a compile-time constant that is inlined where it
     * is used.
     */
    public  static  final  String back_fat_test_farms = "back_fat_test_farms";
    /**
     * 妊娠B超启用列表
     */
    public  static final  String B_ultrasound_mark_farms="B_ultrasound_mark_farms";



    /**
     * The two dzeb_ keys are static like the three above and are requested like every other field.
     */
    public  static final  String dzeb_mat_and_farr="dzeb_mat_and_farr";
    public  static final  String dzeb_new_ges="dzeb_new_ges";

    /**
     * The key strings are constants, so any instance serves. This method returns the shared one
     * that AppConfigData reads.
     */
    public static RequestConfigKeys getInstance() {
        if (requestConfigKeysInstance == null) {
            synchronized (RequestConfigKeys.class) {
                if (requestConfigKeysInstance == null) {
                    requestConfigKeysInstance = new RequestConfigKeys();
                }
            }
        }
        // The same object is returned on every call after the first.
        return requestConfigKeysInstance;
    }




}
