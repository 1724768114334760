/*
 * Adds a fuzzy search term, a farm id and a document id to the fields inherited from PageRequest,
 * for paging through the details of one cull document. All three are plain Strings that stay null
 * until set.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import com.brireno.smartpig.entity.PageRequest;

public class SowBatchCullsDetailsPageReq extends PageRequest {



    /**
     * earnock : string 模糊查询【批次编号，猪耳号，RFID】
     * farmId : string   猪场Id
     * uid : string  单据Id
     */

    private String earnock;
    private String farmId;
    private String uid;

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
