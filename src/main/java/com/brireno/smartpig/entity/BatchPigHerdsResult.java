/*
 * Wraps a list of BatchPigHerdsItem entries, each labelled by its toString; the list is null until
 * set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BatchPigHerdsResult {

	private List<BatchPigHerdsItem> batchPigHerdsItems;

	public List<BatchPigHerdsItem> getBatchPigHerdsItems() {
		return batchPigHerdsItems;
	}

	public void setBatchPigHerdsItems(List<BatchPigHerdsItem> batchPigHerdsItems) {
		this.batchPigHerdsItems = batchPigHerdsItems;
	}
}
