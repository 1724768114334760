/*
 * Groups BatchImmnueItem entries under one pig type with a count and a display name, and toString
 * turns the name and count into a label.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigImmuneItem {

    /**
     * Stored and returned by reference; null until set.
     */
    private ArrayList<BatchImmnueItem> batchImmnueItems;
    private int count;
    private String pigType;
    private String pigTypeName;

    public ArrayList<BatchImmnueItem> getBatchImmnueItems() {
        return batchImmnueItems;
    }

    public void setBatchImmnueItems(ArrayList<BatchImmnueItem> batchImmnueItems) {
        this.batchImmnueItems = batchImmnueItems;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }

    @Override
    public String toString() {
        if (count==0){
            return pigTypeName;
        }else {
            return pigTypeName+"("+count+"头)";
        }
    }
}
