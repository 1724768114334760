/*
 * Plain data holder describing one animal in a transfer, with its age, batch, house, last event,
 * status, target pen and unit. It is not Parcelable, so it is passed around only as a normal
 * object. Its numeric fields are Integer, not int, so they can be null when no value was given.
 */
package com.brireno.smartpig.entity;

public class PigTransferAnimalItem {


	/**
	 * Integer, so null means no age is known. Unboxing it into an int while it is null throws a
	 * NullPointerException.
	 */
	private Integer ageDay;
	private String animalId;
	private String batchId;
	/**
	 * Nullable like ageDay; callers must check for null before doing arithmetic with it.
	 */
	private Integer happenedDays;
	private String houseId;
	private String lastEventType;
	private String pigType;
	private String status;
	private String toPenId;
	private String unitId;


	public Integer getAgeDay() {
		return ageDay;
	}
	public void setAgeDay(Integer ageDay) {
		this.ageDay = ageDay;
	}
	public String getAnimalId() {
		return animalId;
	}
	public void setAnimalId(String animalId) {
		this.animalId = animalId;
	}
	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	public Integer getHappenedDays() {
		return happenedDays;
	}
	public void setHappenedDays(Integer happenedDays) {
		this.happenedDays = happenedDays;
	}
	public String getHouseId() {
		return houseId;
	}
	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}
	public String getLastEventType() {
		return lastEventType;
	}
	public void setLastEventType(String lastEventType) {
		this.lastEventType = lastEventType;
	}
	public String getPigType() {
		return pigType;
	}
	public void setPigType(String pigType) {
		this.pigType = pigType;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getToPenId() {
		return toPenId;
	}
	public void setToPenId(String toPenId) {
		this.toPenId = toPenId;
	}
	public String getUnitId() {
		return unitId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
}
