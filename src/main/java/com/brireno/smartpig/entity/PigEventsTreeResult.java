/*
 * Wraps a flat list of pig event results under a single field, with no paging or grouping added.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigEventsTreeResult {
	
	/**
	 * 事件列表
	 */
	private ArrayList<PigEventsResult> pigEventsList;

	public ArrayList<PigEventsResult> getPigEventsList() {
		return pigEventsList;
	}

	public void setPigEventsList(ArrayList<PigEventsResult> pigEventsList) {
		this.pigEventsList = pigEventsList;
	}

}
