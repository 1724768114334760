/*
 * Groups a list of pig events under one text label held in parNameString.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigFarItemResult {

	private String parNameString;

	private ArrayList<PigEventItem> pigEventList;

	public String getParNameString() {
		return parNameString;
	}

	public void setParNameString(String parNameString) {
		this.parNameString = parNameString;
	}

	public ArrayList<PigEventItem> getPigEventList() {
		return pigEventList;
	}

	public void setPigEventList(ArrayList<PigEventItem> pigEventList) {
		this.pigEventList = pigEventList;
	}
}
