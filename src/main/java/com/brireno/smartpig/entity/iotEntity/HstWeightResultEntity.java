/*
 * Pairs an id with a list of timed sensor readings; both are exposed through getters only and stay
 * null until populated.
 */
package com.brireno.smartpig.entity.iotEntity;

import java.util.List;

public class HstWeightResultEntity {
    private String id;
    private List<HstWeightResultEntitySub> hstWeightResultList;

    public String getId() {
        return id;
    }

    public List<HstWeightResultEntitySub> getHstWeightResultList() {
        return hstWeightResultList;
    }
}
