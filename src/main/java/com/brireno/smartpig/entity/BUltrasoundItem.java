/*
 * Carries one batch's ultrasound result: batch code, date string, times, and empty, indeterminate
 * and positive counts. The counts and times are boxed Integers, so each may be null when unset.
 * Check each for null before unboxing it into int arithmetic.
 */
package com.brireno.smartpig.entity;

public class BUltrasoundItem {
	private String batchCode;
	private Integer emptyQuantity;
	private Integer indeterminacyQuantity;
	private Integer positiveQuantity;
	private Integer times;

	public Integer getTimes() {
		return times;
	}

	public void setTimes(Integer times) {
		this.times = times;
	}

	/**
	 * The date is kept as a plain string; nothing here parses it or checks its format.
	 */
	private String ultrasoundDate;

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public Integer getEmptyQuantity() {
		return emptyQuantity;
	}

	public void setEmptyQuantity(Integer emptyQuantity) {
		this.emptyQuantity = emptyQuantity;
	}

	public Integer getIndeterminacyQuantity() {
		return indeterminacyQuantity;
	}

	public void setIndeterminacyQuantity(Integer indeterminacyQuantity) {
		this.indeterminacyQuantity = indeterminacyQuantity;
	}

	public Integer getPositiveQuantity() {
		return positiveQuantity;
	}

	public void setPositiveQuantity(Integer positiveQuantity) {
		this.positiveQuantity = positiveQuantity;
	}

	public String getUltrasoundDate() {
		return ultrasoundDate;
	}

	public void setUltrasoundDate(String ultrasoundDate) {
		this.ultrasoundDate = ultrasoundDate;
	}
}
