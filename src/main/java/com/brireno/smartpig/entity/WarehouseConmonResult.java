/*
 * Wraps one List of WarehouseExModel values; the getter returns the stored list itself, or null
 * until set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class WarehouseConmonResult {

    private List<WarehouseExModel> exModels;

    public List<WarehouseExModel> getExModels() {
        return exModels;
    }

    public void setExModels(List<WarehouseExModel> exModels) {
        this.exModels = exModels;
    }
}
