/*
 * Groups a farm id with a list of BindingRfidReq entries, so several bindings for one farm go in
 * one request. The list is stored and returned as the same reference.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.BindingRfidReq;

import java.util.ArrayList;

public class BindingRfidPReq {
    private String farmId;
    private ArrayList<BindingRfidReq> req;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public ArrayList<BindingRfidReq> getReq() {
        return req;
    }

    public void setReq(ArrayList<BindingRfidReq> req) {
        this.req = req;
    }
}
