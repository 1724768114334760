/*
 * One weighing item with a post time, a count and a weight. The boxed Integer and Double let
 * quantity and weight stay null when unset instead of defaulting to 0.
 */
package com.brireno.smartpig.entity.request;

public class PigEventWeighBatchBindWeightAddItemReq {
    private String postTimeMillisecond;
    private Integer quantity;
    private Double weight;

    public void setPostTimeMillisecond(String postTimeMillisecond) {
        this.postTimeMillisecond = postTimeMillisecond;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
