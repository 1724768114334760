/*
 * Paged result that adds a list of PigletMovePlanItem to the paging state of PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigletMovePlanQueryPageResult extends PageResult {

	/**
	 * Null until it is set; callers should check it before iterating over it.
	 */
	private ArrayList<PigletMovePlanItem> list;

	public ArrayList<PigletMovePlanItem> getList() {
		return list;
	}

	public void setList(ArrayList<PigletMovePlanItem> list) {
		this.list = list;
	}
}
