/*
 * Wraps a list of MaterialApplyItem in one field that stays null until set; the getter returns
 * that same list, not a copy.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class MaterialApplyResult {
    private ArrayList<MaterialApplyItem> materialApplyItems;

    public ArrayList<MaterialApplyItem> getMaterialApplyItems() {
        return materialApplyItems;
    }

    public void setMaterialApplyItems(ArrayList<MaterialApplyItem> materialApplyItems) {
        this.materialApplyItems = materialApplyItems;
    }
}
