/*
 * Enumerates three review states; each code string equals its constant's name, and getCode()
 * returns that string.
 */
package com.brireno.smartpig.module.input.buyPig.bean;

public enum CheckReviewStatusValue {
    UNEXECUTE("UNEXECUTE"),
    CHECK_PASS("CHECK_PASS"),
    CHECK_FAIL("CHECK_FAIL");

    private final String code;

    CheckReviewStatusValue(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
