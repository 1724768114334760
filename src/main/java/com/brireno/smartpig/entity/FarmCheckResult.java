/*
 * Holds one Boolean flag, needCheckDayAge. Being boxed, it reads null until set, not false.
 */
package com.brireno.smartpig.entity;

public class FarmCheckResult {

    private Boolean needCheckDayAge;

    public Boolean getNeedCheckDayAge() {
        return needCheckDayAge;
    }

    public void setNeedCheckDayAge(Boolean needCheckDayAge) {
        this.needCheckDayAge = needCheckDayAge;
    }
}
