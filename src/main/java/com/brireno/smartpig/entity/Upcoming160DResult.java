/*
 * Holds one message record: identifiers, a message type, timing and text fields, and a nested
 * MsgJsonDTO with batch details. Both classes are plain accessors with no logic, and the nested
 * object stays null until setMsgJson assigns it.
 */
package com.brireno.smartpig.entity;

public class Upcoming160DResult {

	/**
	 * uid, companyId, msgEffectTime, msgDeadline and msgText are typed Object, so they accept any
	 * value. Callers must check the runtime type before casting, or they get a ClassCastException.
	 */
	private Object uid;
	private Object companyId;
	private String farmId;
	private String msgType;
	private Object msgEffectTime;
	private Object msgDeadline;
	private Object msgText;
	private MsgJsonDTO msgJson;

	public Object getUid() {
		return uid;
	}

	public void setUid(Object uid) {
		this.uid = uid;
	}

	public Object getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Object companyId) {
		this.companyId = companyId;
	}

	public String getFarmId() {
		return farmId;
	}

	public void setFarmId(String farmId) {
		this.farmId = farmId;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public Object getMsgEffectTime() {
		return msgEffectTime;
	}

	public void setMsgEffectTime(Object msgEffectTime) {
		this.msgEffectTime = msgEffectTime;
	}

	public Object getMsgDeadline() {
		return msgDeadline;
	}

	public void setMsgDeadline(Object msgDeadline) {
		this.msgDeadline = msgDeadline;
	}

	public Object getMsgText() {
		return msgText;
	}

	public void setMsgText(Object msgText) {
		this.msgText = msgText;
	}

	public MsgJsonDTO getMsgJson() {
		return msgJson;
	}

	public void setMsgJson(MsgJsonDTO msgJson) {
		this.msgJson = msgJson;
	}

	/**
	 * Batch details of the message. Dates are kept as unparsed strings. batchAge, overDays and
	 * batchHerds are boxed Integer, so each can be null when never set, and unboxing a null one
	 * into an int throws a NullPointerException.
	 */
	public static class MsgJsonDTO {

		private String batchId;
		private String batchCode;
		private Integer batchAge;
		private String planWeightDate;
		private String batchBirthDate;
		private Integer overDays;
		private Integer batchHerds;

		public String getBatchId() {
			return batchId;
		}

		public void setBatchId(String batchId) {
			this.batchId = batchId;
		}

		public String getBatchCode() {
			return batchCode;
		}

		public void setBatchCode(String batchCode) {
			this.batchCode = batchCode;
		}

		public Integer getBatchAge() {
			return batchAge;
		}

		public void setBatchAge(Integer batchAge) {
			this.batchAge = batchAge;
		}

		public String getPlanWeightDate() {
			return planWeightDate;
		}

		public void setPlanWeightDate(String planWeightDate) {
			this.planWeightDate = planWeightDate;
		}

		public String getBatchBirthDate() {
			return batchBirthDate;
		}

		public void setBatchBirthDate(String batchBirthDate) {
			this.batchBirthDate = batchBirthDate;
		}

		public Integer getOverDays() {
			return overDays;
		}

		public void setOverDays(Integer overDays) {
			this.overDays = overDays;
		}

		public Integer getBatchHerds() {
			return batchHerds;
		}

		public void setBatchHerds(Integer batchHerds) {
			this.batchHerds = batchHerds;
		}
	}
}
