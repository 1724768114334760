/*
 * Holds one piglet record returned by an ear-tag query. The record carries the tag, a unique pig
 * id, the piglet batch code and id, a result-type string, a day count, the date, house and unit of
 * the farrowing, and a registration date. Every value is a plain string except the day count. Each
 * field is reached only through its getter and setter, which store and return the value as given,
 * with no checks or conversion. Instances are collected in the item list of
 * PigletRegisteredEarnockQueryResult.
 */
package com.brireno.smartpig.entity;

public class PigletRegisteredEarnockQueryItem {
	//耳号
	private String earnock;
	//岗位上唯一标识
	private String pigUid;
	//仔猪出栏批次Code
	private String pigletBatchCode;
	//仔猪出栏批次Id
	private String pigletBatchId;
	//查询结果类型
	private String resultType;
	//断奶天数
	private int sowChildBirthDays;
	//分娩时间
	private String sowFarrDate;
	//分娩猪舍Id
	private String sowFarrHouseId;
	//分娩猪舍名称
	private String sowFarrHouseName;
	//分娩单位Id
	private String sowFarrUnitId;
	//分娩单位名称
	private String sowFarrUnitName;
	/**
	 * Kept as a string like the farrowing date. Nothing here parses or checks its format, so the
	 * code that fills and reads it must agree on the format.
	 */
	private String sowRegisterDate;
	
	public String getEarnock() {
		return earnock;
	}
	public void setEarnock(String earnock) {
		this.earnock = earnock;
	}
	public String getPigUid() {
		return pigUid;
	}
	public void setPigUid(String pigUid) {
		this.pigUid = pigUid;
	}
	public String getPigletBatchCode() {
		return pigletBatchCode;
	}
	public void setPigletBatchCode(String pigletBatchCode) {
		this.pigletBatchCode = pigletBatchCode;
	}
	public String getPigletBatchId() {
		return pigletBatchId;
	}
	public void setPigletBatchId(String pigletBatchId) {
		this.pigletBatchId = pigletBatchId;
	}
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		this.resultType = resultType;
	}
	/**
	 * Being a primitive int, this reads 0 when the value was never set. An unset count therefore
	 * cannot be told apart from a real zero.
	 */
	public int getSowChildBirthDays() {
		return sowChildBirthDays;
	}
	public void setSowChildBirthDays(int sowChildBirthDays) {
		this.sowChildBirthDays = sowChildBirthDays;
	}
	public String getSowFarrDate() {
		return sowFarrDate;
	}
	public void setSowFarrDate(String sowFarrDate) {
		this.sowFarrDate = sowFarrDate;
	}
	public String getSowFarrHouseId() {
		return sowFarrHouseId;
	}
	public void setSowFarrHouseId(String sowFarrHouseId) {
		this.sowFarrHouseId = sowFarrHouseId;
	}
	public String getSowFarrHouseName() {
		return sowFarrHouseName;
	}
	public void setSowFarrHouseName(String sowFarrHouseName) {
		this.sowFarrHouseName = sowFarrHouseName;
	}
	public String getSowFarrUnitId() {
		return sowFarrUnitId;
	}
	public void setSowFarrUnitId(String sowFarrUnitId) {
		this.sowFarrUnitId = sowFarrUnitId;
	}
	public String getSowFarrUnitName() {
		return sowFarrUnitName;
	}
	public void setSowFarrUnitName(String sowFarrUnitName) {
		this.sowFarrUnitName = sowFarrUnitName;
	}
	public String getSowRegisterDate() {
		return sowRegisterDate;
	}
	public void setSowRegisterDate(String sowRegisterDate) {
		this.sowRegisterDate = sowRegisterDate;
	}
	
	
}
