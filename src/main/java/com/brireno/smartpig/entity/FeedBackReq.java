/*
 * Holds the fields of one feedback entry as a mutable bean: who sent it (uid, phone, user name),
 * the org and farm with their names, when and through which channel, and the comment text. There
 * is no logic; each field is only read and written through its matching getter and setter, and
 * every field starts as null.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance; fields are then filled one by one through the setters.
 */
public class FeedBackReq {
	private String feedbackUid;
	private String feedbackPhone;
	private String feedbackOrg;
	private String feedbackOrgName;
	private String feedbackFarm;
	private String feedbackFarmName;
	/**
	 * The setter and getter pass the same Date reference through, so a caller that later mutates
	 * its Date also changes the value held here.
	 */
	private Date feedbackTime;
	/**
	 * Boxed Integer rather than int, so an unset channel stays null instead of reading as 0;
	 * unboxing the getter's result into an int while it is null throws a NullPointerException.
	 */
	private Integer feedbackChannel;
	private String feedbackComment;
	private String feedbackUserName;

	public String getFeedbackUid() {
		return feedbackUid;
	}

	public void setFeedbackUid(String feedbackUid) {
		this.feedbackUid = feedbackUid;
	}

	public String getFeedbackPhone() {
		return feedbackPhone;
	}

	public void setFeedbackPhone(String feedbackPhone) {
		this.feedbackPhone = feedbackPhone;
	}

	public String getFeedbackOrg() {
		return feedbackOrg;
	}

	public void setFeedbackOrg(String feedbackOrg) {
		this.feedbackOrg = feedbackOrg;
	}

	public String getFeedbackOrgName() {
		return feedbackOrgName;
	}

	public void setFeedbackOrgName(String feedbackOrgName) {
		this.feedbackOrgName = feedbackOrgName;
	}

	public String getFeedbackFarm() {
		return feedbackFarm;
	}

	public void setFeedbackFarm(String feedbackFarm) {
		this.feedbackFarm = feedbackFarm;
	}

	public String getFeedbackFarmName() {
		return feedbackFarmName;
	}

	public void setFeedbackFarmName(String feedbackFarmName) {
		this.feedbackFarmName = feedbackFarmName;
	}

	public Date getFeedbackTime() {
		return feedbackTime;
	}

	public void setFeedbackTime(Date feedbackTime) {
		this.feedbackTime = feedbackTime;
	}

	public Integer getFeedbackChannel() {
		return feedbackChannel;
	}

	public void setFeedbackChannel(Integer feedbackChannel) {
		this.feedbackChannel = feedbackChannel;
	}

	public String getFeedbackComment() {
		return feedbackComment;
	}

	public void setFeedbackComment(String feedbackComment) {
		this.feedbackComment = feedbackComment;
	}

	public String getFeedbackUserName() {
		return feedbackUserName;
	}

	public void setFeedbackUserName(String feedbackUserName) {
		this.feedbackUserName = feedbackUserName;
	}
}
