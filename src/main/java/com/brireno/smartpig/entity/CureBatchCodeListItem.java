/*
 * Holds one batchCode string behind a getter; nothing in the class sets it.
 */
package com.brireno.smartpig.entity;

public class CureBatchCodeListItem {
    private String batchCode;

    public String getBatchCode() {
        return batchCode;
    }
}
