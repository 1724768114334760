/*
 * Wraps a read-only list of MaterialItem rows, null until filled reflectively.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class MaterialResult {
    private List<MaterialItem> materialItems;

    public List<MaterialItem> getMaterialItems() {
        return materialItems;
    }
}
