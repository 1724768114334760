/*
 * Carries one orgUid for a weight list request; it can be set but not read here.
 */
package com.brireno.smartpig.entity.request.iotRequest;

public class RtWeightListReq {
    private String orgUid;

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }
}
