/*
 * Describes one selectable pig with house, unit, strain, batch and breed fields, several
 * identifiers, sex, bthDate, ageDay and pigletId. Every member is a plain accessor with no checks
 * or derived values, so nothing stops an item from being only partly filled.
 */
package com.brireno.smartpig.entity;

public class HugeIMFContentTestPigSelectionItem {
	private String houseName;
	private String houseId;

	private String unitId;
	private String unitName;

	/**
	 * Each code field, such as strainType, sits beside a matching Name field. The class never
	 * derives one from the other, so both must be set together to stay consistent.
	 */
	private String strainType;
	private String strainTypeName;
	
	private String animalId;

	private String earnock;
	private String pigNo;

	private String batchId;
	private String batchCode;

	/**
	 * sex is a String rather than an enum or a number, so any text is accepted as is.
	 */
	private String sex;

	private String breedType;
	private String breedTypeName;

	/**
	 * bthDate is kept as an unparsed String and ageDay is stored separately; neither is computed
	 * from the other here.
	 */
	private String bthDate;
	
	/**
	 * The only field that is not a String, and it is boxed, so it reads null when unset and
	 * unboxing it to an int would then throw.
	 */
	private Integer ageDay;

	private String pigletId;

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	public String getHouseId() {
		return houseId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getStrainType() {
		return strainType;
	}

	public void setStrainType(String strainType) {
		this.strainType = strainType;
	}

	public String getStrainTypeName() {
		return strainTypeName;
	}

	public void setStrainTypeName(String strainTypeName) {
		this.strainTypeName = strainTypeName;
	}

	public String getAnimalId() {
		return animalId;
	}

	public void setAnimalId(String animalId) {
		this.animalId = animalId;
	}

	public String getEarnock() {
		return earnock;
	}

	public void setEarnock(String earnock) {
		this.earnock = earnock;
	}

	public String getPigNo() {
		return pigNo;
	}

	public void setPigNo(String pigNo) {
		this.pigNo = pigNo;
	}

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

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBreedType() {
		return breedType;
	}

	public void setBreedType(String breedType) {
		this.breedType = breedType;
	}

	public String getBreedTypeName() {
		return breedTypeName;
	}

	public void setBreedTypeName(String breedTypeName) {
		this.breedTypeName = breedTypeName;
	}

	public String getBthDate() {
		return bthDate;
	}

	public void setBthDate(String bthDate) {
		this.bthDate = bthDate;
	}

	public Integer getAgeDay() {
		return ageDay;
	}

	public void setAgeDay(Integer ageDay) {
		this.ageDay = ageDay;
	}

	public String getPigletId() {
		return pigletId;
	}

	public void setPigletId(String pigletId) {
		this.pigletId = pigletId;
	}
}
