/*
 * Wraps a list of HstWeightResultEntity records. getList returns the stored list itself, which
 * stays null until setList is called.
 */
package com.brireno.smartpig.entity.iotEntity.iotResult;

import com.brireno.smartpig.entity.iotEntity.HstWeightResultEntity;

import java.util.List;

public class HstWeightResult {
    private List<HstWeightResultEntity> list;

    public List<HstWeightResultEntity> getList() {
        return list;
    }

    public void setList(List<HstWeightResultEntity> list) {
        this.list = list;
    }
}
