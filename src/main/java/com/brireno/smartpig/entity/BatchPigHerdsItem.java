/*
 * Describes one batch: ids, code, pig type name, age in days and head count, with optional display
 * text. toString supplies the label. It prefers display and otherwise builds one from the other
 * fields.
 */
package com.brireno.smartpig.entity;

public class BatchPigHerdsItem {
	private String batchId;
	private String batchCode;
	private String display;

	private int pigHerds; // 猪群存栏头数
	private String pigTypeName;// 猪群类型
	private int ageDay; // 年龄天数

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getBatchId() {
		return batchId;
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public int getPigHerds() {
		return pigHerds;
	}

	public void setPigHerds(int pigHerds) {
		this.pigHerds = pigHerds;
	}

	public int getAgeDay() {
		return ageDay;
	}

	public void setAgeDay(int ageDay) {
		this.ageDay = ageDay;
	}

	public String getPigTypeName() {
		return pigTypeName;
	}

	public void setPigTypeName(String pigTypeName) {
		this.pigTypeName = pigTypeName;
	}

	@Override
	public String toString() {
		// A null or empty display falls back to the built label. For example, code B1, type T, age
		// 30 and 120 head give "B1(T 30日龄 120头)". A null code or type prints as "null".
		if (display != null && !display.isEmpty()) {
			return display;
		}

		return batchCode + "(" + pigTypeName + " " + ageDay + "日龄 " + pigHerds
				+ "头)";

	}

}
