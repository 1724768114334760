/*
 * Extends PageResult with a List of BatchInfo held as lstBatchInfo, which is null until set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BatchInfoPageResult extends PageResult {
	private List<BatchInfo> lstBatchInfo;

	public List<BatchInfo> getLstBatchInfo() {
		return lstBatchInfo;
	}

	public void setLstBatchInfo(List<BatchInfo> lstBatchInfo) {
		this.lstBatchInfo = lstBatchInfo;
	}
}
