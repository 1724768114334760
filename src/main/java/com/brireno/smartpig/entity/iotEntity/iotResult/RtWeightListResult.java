/*
 * Wraps a list of RtWeightList readings. getList hands back the same list object setList stored,
 * or null.
 */
package com.brireno.smartpig.entity.iotEntity.iotResult;

import com.brireno.smartpig.entity.iotEntity.RtWeightList;

import java.util.List;

public class RtWeightListResult {
    private List<RtWeightList> list;

    public List<RtWeightList> getList() {
        return list;
    }

    public void setList(List<RtWeightList> list) {
        this.list = list;
    }
}
