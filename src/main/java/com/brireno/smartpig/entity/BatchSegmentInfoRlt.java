/*
 * Wraps a single BatchSegmentInfo object, which is null until setBatchSegmentInfo is called.
 */
package com.brireno.smartpig.entity;

public class BatchSegmentInfoRlt {
	private BatchSegmentInfo batchSegmentInfo;

	public BatchSegmentInfo getBatchSegmentInfo() {
		return batchSegmentInfo;
	}

	public void setBatchSegmentInfo(BatchSegmentInfo batchSegmentInfo) {
		this.batchSegmentInfo = batchSegmentInfo;
	}
}
