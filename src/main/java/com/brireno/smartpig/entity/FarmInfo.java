/*
 * Read-only description of a farm: uid, name, several type and flag values held as Strings, a
 * newFarmCode and a boolean base.
 */
package com.brireno.smartpig.entity;

public class FarmInfo {
    private String uid;
    private String name;
    private String farmBuildType;
    private String fattenFarmPattern;
    private String backcrossFlag;
    private String newFarmCode;
    /**
     * base is a primitive boolean, so it reads false when absent, and its getter is isBase.
     */
    private boolean base;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getFarmBuildType() {
        return farmBuildType;
    }

    public String getFattenFarmPattern() {
        return fattenFarmPattern;
    }

    public String getBackcrossFlag() {
        return backcrossFlag;
    }

    public String getNewFarmCode() {
        return newFarmCode;
    }

    public boolean isBase() {
        return base;
    }
}
