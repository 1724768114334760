/*
 * Wraps an ArrayList of DdSourceExResult entries behind a single getter.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class DdSourceResultEntity {
    private ArrayList<DdSourceExResult> ddSourceList;

    public ArrayList<DdSourceExResult> getDdSourceList() {
        return ddSourceList;
    }
}
