/*
 * Wraps one warnings list; getList returns the stored ArrayList itself, or null if it was never
 * set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class QueryWarningsResult {
    private ArrayList<WarnItemResultEntity> list;

    public ArrayList<WarnItemResultEntity> getList() {
        return list;
    }

    public void setList(ArrayList<WarnItemResultEntity> list) {
        this.list = list;
    }
}
