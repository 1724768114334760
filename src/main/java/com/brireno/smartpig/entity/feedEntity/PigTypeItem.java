/*
 * A read-only view of a pig type: its code, name, herd count and a list of material type entries.
 * There are no setters, so each value stays null or 0 unless it is filled from outside these
 * getters.
 */
package com.brireno.smartpig.entity.feedEntity;

import java.util.List;

public class PigTypeItem {
    private List<MaterialTypeItem> materialTypeItems;
    private String pigTypeName;
    private int pigHerds;
    private String pigType;

    public List<MaterialTypeItem> getMaterialTypeItems() {
        return materialTypeItems;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public int getPigHerds() {
        return pigHerds;
    }

    public String getPigType() {
        return pigType;
    }
}
