/*
 * Uses a boxed Boolean, so the value can be null, and unboxing null throws NullPointerException.
 */
package com.brireno.smartpig.entity;

public class RepeatSaveResult {
    private Boolean canRepeatSave;

    public Boolean getCanRepeatSave() {
        return canRepeatSave;
    }

    public void setCanRepeatSave(Boolean canRepeatSave) {
        this.canRepeatSave = canRepeatSave;
    }
}
