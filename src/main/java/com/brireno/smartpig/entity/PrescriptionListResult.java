/*
 * Carries one page of prescriptions. It extends PageResult with a list of PrescriptionItem entries
 * stored and returned by reference.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PrescriptionListResult extends PageResult {
	private ArrayList<PrescriptionItem> list;

	public ArrayList<PrescriptionItem> getList() {
		return list;
	}

	public void setList(ArrayList<PrescriptionItem> list) {
		this.list = list;
	}

}
