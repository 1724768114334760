/*
 * Mutable option holding a key, a value and enable and selected flags. The boolean getters are
 * named getEnable and getSelected rather than isEnable or isSelected.
 */
package com.brireno.smartpig.entity;

public class AddMainBoxItemSubModel {
    private String value;
    /**
     * Both flags start false until they are set.
     */
    private boolean enable;
    private boolean selected;
    private String key;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
