/*
 * Carries the values for binding RFID numbers to a pig pen: the pen id and code, plus two numbers
 * that the field comments name the pen ear tag and the pig's small number.
 */
package com.brireno.smartpig.entity;

public class BindingRfidReq {
	private String pigPenId;  //猪圈id
	private String pigPenCode;
	private String rfidNo; //圈耳号
	private String rfidNo2;  //猪只小号

	public String getPigPenId() {
		return pigPenId;
	}

	public void setPigPenId(String pigPenId) {
		this.pigPenId = pigPenId;
	}

	public String getPigPenCode() {
		return pigPenCode;
	}

	public void setPigPenCode(String pigPenCode) {
		this.pigPenCode = pigPenCode;
	}

	public String getRfidNo() {
		return rfidNo;
	}

	public void setRfidNo(String rfidNo) {
		this.rfidNo = rfidNo;
	}

	public String getRfidNo2() {
		return rfidNo2;
	}

	public void setRfidNo2(String rfidNo2) {
		this.rfidNo2 = rfidNo2;
	}
}
