/*
 * Pairs a batch id with an average weight. The weight is a boxed Double, so it is null until set.
 */
package com.brireno.smartpig.entity;

public class BatchEstAvgWgtItem {
	private String batchId;  //批次id
	private Double avgWeight; //平均体重

	public Double getAvgWeight() {
		return avgWeight;
	}

	public void setAvgWeight(Double avgWeight) {
		this.avgWeight = avgWeight;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
}
