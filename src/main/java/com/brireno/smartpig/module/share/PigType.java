/*
 * Defines pig type codes and maps each one to its Chinese name. Some codes, such as reserved_sow
 * and selected_sow, are the same strings as in PigState, and suckling_piglet matches the code in
 * ImmuneConfig.
 */
package com.brireno.smartpig.module.share;

public class PigType {
    /**
     * 后备母猪
     */
    public static final String RESERVED_SOW = "reserved_sow";
    /**
     * 后备公猪
     */
    public static final String RESERVED_BOAR = "reserved_boar";
    /**
     * 生产母猪
     */
    public static final String PRODUCTED_SOW = "producted_sow";
    /**
     * 生产公猪
     */
    public static final String PRODUCTED_BOAR = "producted_boar";
    /**
     * 培育母猪
     */
    public static final String SELECTED_SOW = "selected_sow";
    /**
     * 培育公猪
     */
    public static final String SELECTED_BOAR = "selected_boar";
    /**
     * 外购精液公猪
     */
    public static final String OUTSOURCING_SEMEN_BOAR = "outsourcing_semen_boar";
    /**
     * 查情公猪
     */
    public static final String INDUCE_OESTRUS_BOAR = "induce_oestrus_boar";
    /**
     * 哺乳仔猪
     */
    public static final String SUCKLING_PIGLET = "suckling_piglet";
    /**
     * 保育猪
     */
    public static final String NURSERY_PIG = "nursery_pig";
    /**
     * 育肥猪
     */
    public static final String FINISHING_PIG = "finishing_pig";
    /**
     * 断奶仔猪
     */
    public static final String SUCKED_PIGLET = "sucked_piglet";


    /**
     * Matches the exact, case-sensitive code against the twelve constants above; for example,
     * finishing_pig returns 育肥猪. A code with no case, including one in different case, leaves
     * result empty and returns an empty string, while a null code throws NullPointerException from
     * the String switch.
     */
    public static String pigTypeName(String code) {
        String result = "";
        switch (code) {
            case RESERVED_SOW:
                result = "后备母猪";
                break;
            case RESERVED_BOAR:
                result = "后备公猪";
                break;
            case PRODUCTED_SOW:
                result = "生产母猪";
                break;
            case PRODUCTED_BOAR:
                result = "生产公猪";
                break;
            case SELECTED_SOW:
                result = "培育母猪";
                break;
            case SELECTED_BOAR:
                result = "培育公猪";
                break;
            case OUTSOURCING_SEMEN_BOAR:
                result = "外购精液公猪";
                break;
            // induce_oestrus_boar differs from PigState's inducing_boar, so passing that state
            // code here returns an empty name.
            case INDUCE_OESTRUS_BOAR:
                result = "查情公猪";
                break;

            case SUCKLING_PIGLET:
                result = "哺乳仔猪";
                break;

            case NURSERY_PIG:
                result = "保育猪";
                break;

            case FINISHING_PIG:
                result = "育肥猪";
                break;

            case SUCKED_PIGLET:
                result = "断奶仔猪";
                break;

        }
        return result;
    }

}
