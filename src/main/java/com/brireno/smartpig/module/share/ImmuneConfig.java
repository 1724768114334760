/*
 * Holds the string codes used for immunization records and turns a status code into its Chinese
 * display name. Status codes are upper case and category codes are lower case. statusName covers
 * thirteen status codes; the lower-case category codes, such as common_immune or sale_pig, are not
 * among its cases.
 */
package com.brireno.smartpig.module.share;

/**
 * 免疫事件
 * 状态事件
 */

public class ImmuneConfig {

    //待审核
    public static final String UN_AUDIT = "UN_AUDIT";
    //待确认
    public static final String UN_CONFIRM = "UN_CONFIRM";
    //已确认
    public static final String CONFIRMED = "CONFIRMED";
    //待执行
    public static final String UN_EXEC = "UN_EXEC";
    //删除待审批
    public static final String DEL_UN_AUDIT = "DEL_UN_AUDIT";
    //常规免疫
    public static final String COMMON_IMMUNE = "common_immune";
    //新增免疫
    public static final String ADD_IMMUNE = "add_immune";
    //按日龄免疫
    public static final String AGE_IMMUNE = "age_immune";
    //哺乳仔猪
    public static final String SUCKLING_PIGLET = "suckling_piglet";
    //中猪
    public static final String ZHONG_ZHU = "zhong_zhu";
    //销售猪
    public static final String SALE_PIG = "sale_pig";
    //计划取消
    public static final String CANCEL = "CANCEL";
    //系统自动取消
    public static final String AUTO_CANCEL = "AUTO_CANCEL";
    //取消待审批
    public static final String CANCEL_UN_AUDIT = "CANCEL_UN_AUDIT";
    //胎次免疫
    public static final String PAR_IMMUNE = "par_immune";
    //超期未免
    public static final String OVERDUE = "OVERDUE";
    //提前免疫
    public static final String ADVANCE_IMMUNE = "ADVANCE_IMMUNE";
    //按期免疫
    public static final String ON_TIME_IMMUNE = "ON_TIME_IMMUNE";
    //延期免疫
    public static final String DELAY_IMMUNE = "DELAY_IMMUNE";
    //取消免疫
    public static final String CANCEL_IMMUNE = "CANCEL_IMMUNE";


    /**
     * Switches on the exact, case-sensitive code: OVERDUE gives 超期未免, while overdue, any category
     * code or any unknown code falls through every case. A null status throws
     * NullPointerException, because a String switch calls hashCode on its argument.
     */
    public static String statusName(String status) {

        // Starting empty means an unmatched code yields an empty string rather than null, so
        // callers can display the result without a null check.
        String name = "";

        switch (status) {

            case UN_AUDIT:

                name = "待审核";

                break;

            case UN_CONFIRM:

                name = "待确认";

                break;

            case CONFIRMED:

                name = "已确认";

                break;

            case UN_EXEC:

                name = "待执行";

                break;

            case DEL_UN_AUDIT:

                name = "删除待审批";

                break;

            case CANCEL:

                name = "计划取消";

                break;

            case AUTO_CANCEL:

                name = "系统自动取消";

                break;

            case OVERDUE:

                name = "超期未免";

                break;

            case CANCEL_UN_AUDIT:

                name = "取消待审批";

                break;
            case ADVANCE_IMMUNE:

                name = "提前免疫";

                break;

            case ON_TIME_IMMUNE:

                name = "按期免疫";

                break;

            case DELAY_IMMUNE:

                name = "延期免疫";

                break;

            case CANCEL_IMMUNE:

                name = "取消免疫";

                break;

        }
        return name;
    }
}
