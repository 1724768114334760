/*
 * Wraps one list of SecEntityExModel values; the getter returns that stored list itself, or null
 * if it was never set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class UserEntityResult {

    private ArrayList<SecEntityExModel> functionModels;

    public ArrayList<SecEntityExModel> getFunctionModels() {
        return functionModels;
    }

    public void setFunctionModels(ArrayList<SecEntityExModel> functionModels) {
        this.functionModels = functionModels;
    }
}
