/*
 * Same shape as BatchInfoPageResult: a PageResult subclass with a lstBatchInfo list of BatchInfo,
 * null until set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BatchInfoResult2 extends PageResult{

	private List<BatchInfo> lstBatchInfo;

	public List<BatchInfo> getLstBatchInfo() {
		return lstBatchInfo;
	}

	public void setLstBatchInfo(List<BatchInfo> lstBatchInfo) {
		this.lstBatchInfo = lstBatchInfo;
	}
	
}
