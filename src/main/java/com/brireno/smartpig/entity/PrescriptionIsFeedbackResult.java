/*
 * Holds the feedback state for a prescription: a uid, a batch id, a prescription date and a
 * Boolean feedback flag, with plain getters and setters.
 */
package com.brireno.smartpig.entity;

public class PrescriptionIsFeedbackResult {
	private String uid;
	private String batchId;
	private Boolean isFeedback;
	private String prescriptionDate;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	/**
	 * The field is a boxed Boolean, so this can return null as well as true or false. The
	 * accessors drop the "is" prefix, so bean-style tools see a property named feedback.
	 */
	public Boolean getFeedback() {
		return isFeedback;
	}

	public void setFeedback(Boolean feedback) {
		isFeedback = feedback;
	}

	public String getPrescriptionDate() {
		return prescriptionDate;
	}

	public void setPrescriptionDate(String prescriptionDate) {
		this.prescriptionDate = prescriptionDate;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	
	
}
