/*
 * Shared string constants for sort direction and sort keys. Callers use these exact lowercase and
 * camelCase values, so renaming one changes the text that is used.
 */
package com.brireno.smartpig.entity;

public class SortRulesEntity {

    public static final String ASC = "asc";
    public static final String DESC = "desc";
    /**
     * 耳号
     */
    public static final String EARNOCK = "earnock";
    public static final String EVENT_DAY = "eventDay";
    public static final String FPAR_DAY = "fparDay";
    public static final String STATUSDAYS = "statusDays";
    public static final String AGE_DAY = "ageDay";

}
