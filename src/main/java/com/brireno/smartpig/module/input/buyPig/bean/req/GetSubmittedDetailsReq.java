/*
 * Request object holding only an outPlanId string, with a plain getter and setter.
 */
package com.brireno.smartpig.module.input.buyPig.bean.req;

public class GetSubmittedDetailsReq {
    String outPlanId;

    public String getOutPlanId() {
        return outPlanId;
    }

    public void setOutPlanId(String outPlanId) {
        this.outPlanId = outPlanId;
    }
}
