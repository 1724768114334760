/*
 * Request with two string lists that can only be set; each setter stores the given list by
 * reference, not a copy.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class QuerySalePigTotalReq {
    private List<String> batchIdList;
    private List<String> category2;

    public void setBatchIdList(List<String> batchIdList) {
        this.batchIdList = batchIdList;
    }

    public void setCategory2(List<String> category2) {
        this.category2 = category2;
    }
}
