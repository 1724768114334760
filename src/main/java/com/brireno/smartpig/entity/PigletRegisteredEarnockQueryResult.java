/*
 * Carries one page of ear-tag query results. It extends PageResult and adds a list of
 * PigletRegisteredEarnockQueryItem records, stored and returned as the same list object.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigletRegisteredEarnockQueryResult extends PageResult {
	//仔猪耳号列表
	private ArrayList<PigletRegisteredEarnockQueryItem> itemList;
	
	public ArrayList<PigletRegisteredEarnockQueryItem> getItemList() {
		return itemList;
	}
	public void setItemList(ArrayList<PigletRegisteredEarnockQueryItem> itemList) {
		this.itemList = itemList;
	}
	
}
