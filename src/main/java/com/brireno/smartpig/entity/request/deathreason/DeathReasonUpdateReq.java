/*
 * Carries an update to a record's death or cull reason: the record uid, a type, a reason and a
 * secondary reason; there are setters only, each storing its argument unchanged.
 */
package com.brireno.smartpig.entity.request.deathreason;

public class DeathReasonUpdateReq {
    private String cullsReason;
    private String uid;
    private String deathCullSecondaryReason;
    private String type;

    public void setCullsReason(String cullsReason) {
        this.cullsReason = cullsReason;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDeathCullSecondaryReason(String deathCullSecondaryReason) {
        this.deathCullSecondaryReason = deathCullSecondaryReason;
    }

    public void setType(String type) {
        this.type = type;
    }
}
