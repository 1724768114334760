/*
 * Result holder pairing a free-text remark with a flag named sameFarmUid.
 */
package com.brireno.smartpig.entity.resp;

public class RespSameFarmerResultBean {
    private String remark;
    /**
     * A primitive boolean, so it reads false until set. Its is-prefixed getter follows bean naming
     * for boolean properties.
     */
    private boolean sameFarmUid;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSameFarmUid() {
        return sameFarmUid;
    }

    public void setSameFarmUid(boolean sameFarmUid) {
        this.sameFarmUid = sameFarmUid;
    }
}
