/*
 * Combines one pig's basic record with a list of labelled event groups, each group being a
 * PigFarItemResult.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PigFarsResult {

	private ArrayList<PigFarItemResult> parList;
	/** 猪的基本信息 */
	private PigDocSimpleResult pigDoc;

	public ArrayList<PigFarItemResult> getParList() {
		return parList;
	}

	public void setParList(ArrayList<PigFarItemResult> parList) {
		this.parList = parList;
	}

	public PigDocSimpleResult getPigDoc() {
		return pigDoc;
	}

	public void setPigDoc(PigDocSimpleResult pigDoc) {
		this.pigDoc = pigDoc;
	}
}
