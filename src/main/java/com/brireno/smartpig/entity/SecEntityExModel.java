/*
 * Describes a tree node with a code, a name, a selected flag and a data range, whose children sit
 * in two lists of this same type, so nodes can nest to any depth.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;
import java.util.List;

public class SecEntityExModel {
    private String code;
    private List<SecEntityExModel> entities;
    private boolean selected;
    private String dataAuthRange;
    private String name;
    /**
     * Declared as ArrayList while entities uses List, so each getter hands back exactly its
     * declared type.
     */
    private ArrayList<SecEntityExModel> subFunctions;

    public String getCode() {
        return code;
    }

    public List<SecEntityExModel> getEntities() {
        return entities;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getDataAuthRange() {
        return dataAuthRange;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SecEntityExModel> getSubFunctions() {
        return subFunctions;
    }
}
