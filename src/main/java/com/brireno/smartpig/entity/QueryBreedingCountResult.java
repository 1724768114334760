/*
 * Holds a single piglet count, which reads 0 when never set.
 */
package com.brireno.smartpig.entity;

public class QueryBreedingCountResult {

	private int pigletCount;

	public int getPigletCount() {
		return pigletCount;
	}

	public void setPigletCount(int pigletCount) {
		this.pigletCount = pigletCount;
	}
	
	
}
