/*
 * Wraps one page of farm technician results; the paging data is inherited from PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigFarmTechnicianPageResult extends PageResult {

	private ArrayList<PigFarmTechnicianResult> list;

	public ArrayList<PigFarmTechnicianResult> getList() {
		return list;
	}

	public void setList(ArrayList<PigFarmTechnicianResult> list) {
		this.list = list;
	}

}
