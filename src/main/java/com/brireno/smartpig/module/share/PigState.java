/*
 * Defines pig state codes and two ready-made option lists of PigStateO pairs, each a code with a
 * Chinese label. The first entry of each list has an empty code and a heading label, so the real
 * options start at index 1.
 */
package com.brireno.smartpig.module.share;

import com.brireno.smartpig.entity.PigStateO;

import java.util.ArrayList;
import java.util.List;

public class PigState {
    /**
     * cull
     * 淘汰
     */
    public static final String CULL = "cull";

    /**
     * nonPregnantSow
     * 空怀
     */
    public static final String NONPREGNANT_SOW = "nonpregnant_sow";
    /**
     * matedSow
     * 已配种
     */
    public static final String MATED_SOW = "mated_sow";
    /**
     * pregnantSow
     * 妊娠
     */
    public static final String PREGNANT_SOW = "pregnant_sow";
    /**
     * farrowedSow
     * 哺乳
     */
    public static final String FARROWED_SOW = "farrowed_sow";
    /**
     * reservedSow
     * 后备母猪
     */
    public static final String RESERVED_SOW = "reserved_sow";
    /**
     * selectedSow
     */
    public static final String SELECTED_SOW = "selected_sow";
    /**
     * reservedBoar
     * 后备公猪
     */
    public static final String RESERVED_BOAR = "reserved_boar";
    /**
     * selectedBoar
     */
    public static final String SELECTED_BOAR = "selected_boar";
    /**
     * inducingBoar
     * 查情
     */
    public static final String INDUCING_BOAR = "inducing_boar";
    /**
     * prodBoar
     * 生产公猪
     */
    public static final String PROD_BOAR = "prod_boar";
    /**
     * departure
     * 转出
     */
    public static final String DEPARTURE = "departure";

    /**
     * Offers eight of the twelve state codes; CULL, SELECTED_SOW, SELECTED_BOAR and DEPARTURE have
     * no entry. An anonymous ArrayList subclass calls add in its initializer block, so each
     * position follows the order written here.
     */
    public static final List<PigStateO> list = new ArrayList<PigStateO>() {{
        add(new PigStateO("", "猪只状态"));
        add(new PigStateO(NONPREGNANT_SOW, "空怀"));
        add(new PigStateO(MATED_SOW, "已配种"));
        add(new PigStateO(PREGNANT_SOW, "妊娠"));
        add(new PigStateO(FARROWED_SOW, "哺乳"));
        add(new PigStateO(RESERVED_SOW, "后备母猪"));
        add(new PigStateO(RESERVED_BOAR, "后备公猪"));
        add(new PigStateO(INDUCING_BOAR, "查情"));
        add(new PigStateO(PROD_BOAR, "生产公猪"));
    }};

    /**
     * Holds seventeen entries: the empty heading, then the parity codes "0" to "15" as strings.
     * Each code is one less than its position, so index 3 holds code "2" with label 胎次2.
     */
    public static final List<PigStateO> listParities = new ArrayList<PigStateO>() {{
        add(new PigStateO("", "选择胎次"));
        add(new PigStateO("0", "胎次0"));
        add(new PigStateO("1", "胎次1"));
        add(new PigStateO("2", "胎次2"));
        add(new PigStateO("3", "胎次3"));
        add(new PigStateO("4", "胎次4"));
        add(new PigStateO("5", "胎次5"));
        add(new PigStateO("6", "胎次6"));
        add(new PigStateO("7", "胎次7"));
        add(new PigStateO("8", "胎次8"));
        add(new PigStateO("9", "胎次9"));
        add(new PigStateO("10", "胎次10"));
        add(new PigStateO("11", "胎次11"));
        add(new PigStateO("12", "胎次12"));
        add(new PigStateO("13", "胎次13"));
        add(new PigStateO("14", "胎次14"));
        add(new PigStateO("15", "胎次15"));
    }};
}
