/*
 * Extends PageResult with a list of BUltrasoundItem entries, which stays null until setList is
 * called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class BUltrasoundPageResult extends PageResult {
	private ArrayList<BUltrasoundItem> list;

	public ArrayList<BUltrasoundItem> getList() {
		return list;
	}

	public void setList(ArrayList<BUltrasoundItem> list) {
		this.list = list;
	}

}
