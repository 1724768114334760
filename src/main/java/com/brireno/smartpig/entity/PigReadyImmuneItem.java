/*
 * Holds one prepared immunization record: the age, batch, house, disease, planned date, dose
 * quantity, units and usage type for a group of pigs. Values come in and go out through plain
 * getters and setters, and the object can travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR calls that constructor, so the write order and the read
 * order together form one format that must change in step.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 准备免疫记录
 */
public class PigReadyImmuneItem implements Parcelable{


	/**
	 * A primitive int, so an item built with the no-arg constructor reports 0 until it is set, and
	 * the Parcel cannot carry "no value" for it; the same holds for betweenDay and pigHerds.
	 */
	private int ageDay;
	private String batchCode;
	private String batchId;
	private int betweenDay;
	private String birthDate;
	private String houseId;
	private String houseName;
	private String illness;
	private String illnessId;
	private String immnueDetailId;
	private String immuneType;
	private String immuneTypeName;
	private String materialType;
	private int pigHerds;
	private String planImmuneDate;
	/**
	 * A double, parcelled with writeDouble and readDouble, so fractional doses survive the round
	 * trip without loss.
	 */
	private double quantity;
	private String redisPigsKey;
	private String unit;
	private String pigType;
	/**
	 * Can be null; writeTypedList and createTypedArrayList carry a null list as null and an empty
	 * list as an empty list.
	 */
	private List<UnitInfo> unitInfos;
	private String unitName;
	private String useType;
	private String useTypeName;


	public int getAgeDay() {
		return ageDay;
	}
	public void setAgeDay(int ageDay) {
		this.ageDay = ageDay;
	}
	public String getBatchCode() {
		return batchCode;
	}
	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}
	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	public int getBetweenDay() {
		return betweenDay;
	}
	public void setBetweenDay(int betweenDay) {
		this.betweenDay = betweenDay;
	}
	public String getBirthDate() {
		return birthDate;
	}
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	public String getHouseId() {
		return houseId;
	}
	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}
	public String getHouseName() {
		return houseName;
	}
	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}
	public String getIllness() {
		return illness;
	}
	public void setIllness(String illness) {
		this.illness = illness;
	}
	public String getImmnueDetailId() {
		return immnueDetailId;
	}
	public void setImmnueDetailId(String immnueDetailId) {
		this.immnueDetailId = immnueDetailId;
	}
	public String getImmuneType() {
		return immuneType;
	}
	public void setImmuneType(String immuneType) {
		this.immuneType = immuneType;
	}
	public String getImmuneTypeName() {
		return immuneTypeName;
	}
	public void setImmuneTypeName(String immuneTypeName) {
		this.immuneTypeName = immuneTypeName;
	}
	public String getMaterialType() {
		return materialType;
	}
	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}
	public int getPigHerds() {
		return pigHerds;
	}
	public void setPigHerds(int pigHerds) {
		this.pigHerds = pigHerds;
	}
	public String getPlanImmuneDate() {
		return planImmuneDate;
	}
	public void setPlanImmuneDate(String planImmuneDate) {
		this.planImmuneDate = planImmuneDate;
	}
	public double getQuantity() {
		return quantity;
	}
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}
	public String getRedisPigsKey() {
		return redisPigsKey;
	}
	public void setRedisPigsKey(String redisPigsKey) {
		this.redisPigsKey = redisPigsKey;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public List<UnitInfo> getUnitInfos() {
		return unitInfos;
	}
	public void setUnitInfos(List<UnitInfo> unitInfos) {
		this.unitInfos = unitInfos;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getUseType() {
		return useType;
	}
	public void setUseType(String useType) {
		this.useType = useType;
	}
	public String getUseTypeName() {
		return useTypeName;
	}
	public void setUseTypeName(String useTypeName) {
		this.useTypeName = useTypeName;
	}
	public String getIllnessId() {
		return illnessId;
	}
	public void setIllnessId(String illnessId) {
		this.illnessId = illnessId;
	}
	public String getPigType() {
		return pigType;
	}
	public void setPigType(String pigType) {
		this.pigType = pigType;
	}
	/**
	 * Android looks up this public static field by name to rebuild items. createFromParcel hands
	 * the Parcel to the protected constructor, and newArray returns an array of the given size
	 * whose slots are all null.
	 */
	public static final Creator<PigReadyImmuneItem> CREATOR = new Creator<PigReadyImmuneItem>() {
		@Override
		public PigReadyImmuneItem createFromParcel(Parcel source) {
			return new PigReadyImmuneItem(source);
		}

		@Override
		public PigReadyImmuneItem[] newArray(int size) {
			return new PigReadyImmuneItem[size];
		}
	};



	/**
	 * The order of these calls is the Parcel format, and flags is ignored. It does not follow the
	 * declaration order, so add any new field at the same position here and in the Parcel
	 * constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ageDay);
		dest.writeString(this.batchCode);
		dest.writeString(this.batchId);
		dest.writeInt(this.betweenDay);
		dest.writeString(this.birthDate);
		dest.writeString(this.houseId);
		dest.writeString(this.houseName);
		dest.writeString(this.illness);
		// illnessId is written right after illness, not where it is declared, and the constructor
		// reads it at this same position.
		dest.writeString(this.illnessId);
		dest.writeString(this.immnueDetailId);
		dest.writeString(this.immuneType);
		dest.writeString(this.immuneTypeName);
		dest.writeString(this.materialType);
		dest.writeInt(this.pigHerds);
		dest.writeString(this.planImmuneDate);
		dest.writeDouble(this.quantity);
		dest.writeString(this.redisPigsKey);
		dest.writeString(this.unit);
		// pigType comes after unit here, matching the read order, not the position of its
		// declaration.
		dest.writeString(this.pigType);
		// Writes the element count and then each UnitInfo through its own writeToParcel; a null
		// list is written as a marker that reads back as null.
		dest.writeTypedList(this.unitInfos);
		dest.writeString(this.unitName);
		dest.writeString(this.useType);
		dest.writeString(this.useTypeName);
	}


	/**
	 * Leaves every String and the list null and every number zero, for callers that fill the item
	 * through setters.
	 */
	public PigReadyImmuneItem() {
	}

	/**
	 * Reads each value at the position where writeToParcel wrote it. If one read is added, dropped
	 * or moved, every later field receives the wrong value or the wrong type.
	 */
	protected PigReadyImmuneItem(Parcel in) {
		this.ageDay = in.readInt();
		this.batchCode = in.readString();
		this.batchId = in.readString();
		this.betweenDay = in.readInt();
		this.birthDate = in.readString();
		this.houseId = in.readString();
		this.houseName = in.readString();
		this.illness = in.readString();
		this.illnessId = in.readString();
		this.immnueDetailId = in.readString();
		this.immuneType = in.readString();
		this.immuneTypeName = in.readString();
		this.materialType = in.readString();
		this.pigHerds = in.readInt();
		this.planImmuneDate = in.readString();
		this.quantity = in.readDouble();
		this.redisPigsKey = in.readString();
		this.unit = in.readString();
		this.pigType = in.readString();
		// Builds the list with UnitInfo.CREATOR, so UnitInfo must stay Parcelable with a matching
		// format for this read to line up.
		this.unitInfos = in.createTypedArrayList(UnitInfo.CREATOR);
		this.unitName = in.readString();
		this.useType = in.readString();
		this.useTypeName = in.readString();
	}


	/**
	 * Returns 0 because no field holds a file descriptor or any other special object.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
