/*
 * Wraps a single PigPigletDocExModel in one field, with a getter and setter that pass the same
 * reference in and out; it is null until set.
 */
package com.brireno.smartpig.entity;

public class PigPigletDetailResult {

    /**
     * 仔猪实体
     */
    private PigPigletDocExModel pigPigletDocExModel;

    public PigPigletDocExModel getPigPigletDocExModel() {
        return pigPigletDocExModel;
    }

    public void setPigPigletDocExModel(PigPigletDocExModel pigPigletDocExModel) {
        this.pigPigletDocExModel = pigPigletDocExModel;
    }
}
