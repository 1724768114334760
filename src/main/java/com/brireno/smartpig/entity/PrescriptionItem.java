/*
 * Describes one prescription as a list entry. It holds batch, farm, document number, date,
 * medication count, a back flag, symptom, purpose, applicant, house unit name, and a status with
 * its description. It is Parcelable: writeToParcel writes every field in a fixed order that
 * differs from the declaration order. Both the protected Parcel constructor, used through CREATOR,
 * and readFromParcel read them back in that same order. The two boxed fields go through writeValue
 * and readValue, and every other field is a string.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescriptionItem implements Parcelable {

	//处方单uid
	private String uid;

	/**
	* @Description:  批次Id
	*/ 
	private String batchId;
	
	/**
	* @Description:  批次号
	*/ 
	private String batchCode;
	
	/**
	* @Description: 处方单号码
	*/ 
	private String documentNumber;
	
	/**
	* @Description:  猪场Id
	*/ 
	private String farmId;
	
	/**
	* @Description: 猪场名称
	*/ 
	private String farmName;
	
	/**
	* @Description: 开处方日期
	*/ 
	private String prescriptionDate;
	
	/**
	* @Description: 注射数量
	*/ 
	private Integer medicationNum;
	
	/**
	* @Description: 前来备药
	*/ 
	private Boolean isBack;
	
	/**
	* @Description: 症状
	*/ 
	private String symptom;
	
	/**
	* @Description: 开方目的
	*/ 
	private String medicationPurpose;

	/**
	 * @Description: 领药人
	 */
    private String applyMan;
    private String houseUnitName;
    /**
	* @Description: 自由枚举
	*/ 
	private String prescriptionStatus;
	
	/**
	* @Description: 自由枚举中文描述
	*/ 
	private String prescriptionStatusDesc;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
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

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getFarmId() {
		return farmId;
	}

	public void setFarmId(String farmId) {
		this.farmId = farmId;
	}

	public String getFarmName() {
		return farmName;
	}

	public void setFarmName(String farmName) {
		this.farmName = farmName;
	}

	public String getPrescriptionDate() {
		return prescriptionDate;
	}

	public void setPrescriptionDate(String prescriptionDate) {
		this.prescriptionDate = prescriptionDate;
	}

	
	public Integer getMedicationNum() {
		return medicationNum;
	}

	public void setMedicationNum(Integer medicationNum) {
		this.medicationNum = medicationNum;
	}
	
	
	/**
	 * The accessors for isBack are named getBack and setBack. The value is a boxed Boolean and may
	 * be null.
	 */
	public Boolean getBack() {
		return isBack;
	}

	public void setBack(Boolean isBack) {
		this.isBack = isBack;
	}

	public String getSymptom() {
		return symptom;
	}

	public void setSymptom(String symptom) {
		this.symptom = symptom;
	}

	public String getMedicationPurpose() {
		return medicationPurpose;
	}

	public void setMedicationPurpose(String medicationPurpose) {
		this.medicationPurpose = medicationPurpose;
	}

	public String getApplyMan() {
		return applyMan;
	}

	public void setApplyMan(String applyMan) {
		this.applyMan = applyMan;
	}

	public String getPrescriptionStatus() {
		return prescriptionStatus;
	}

	public void setPrescriptionStatus(String prescriptionStatus) {
		this.prescriptionStatus = prescriptionStatus;
	}

	public String getPrescriptionStatusDesc() {
		return prescriptionStatusDesc;
	}

	public void setPrescriptionStatusDesc(String prescriptionStatusDesc) {
		this.prescriptionStatusDesc = prescriptionStatusDesc;
	}

	public String getHouseUnitName() {
		return houseUnitName;
	}

	public void setHouseUnitName(String houseUnitName) {
		this.houseUnitName = houseUnitName;
	}

	/**
	 * This write order is the contract with both readers: batch fields first, uid near the end,
	 * applyMan and houseUnitName last. Any new field must be added at the same position in all
	 * three methods, or later values land in the wrong fields.
	 */
	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeString(this.batchId);
		dest.writeString(this.batchCode);
		dest.writeString(this.documentNumber);
		dest.writeString(this.farmId);
		dest.writeString(this.farmName);
		// writeValue tags each value with its type, so a null Boolean or Integer comes back as
		// null, which writeInt could not express.
		dest.writeValue(this.isBack);
		dest.writeValue(this.medicationNum);
		dest.writeString(this.medicationPurpose);
		dest.writeString(this.prescriptionDate);
		dest.writeString(this.prescriptionStatus);
		dest.writeString(this.prescriptionStatusDesc);
		dest.writeString(this.symptom);
		dest.writeString(this.uid);
		dest.writeString(this.applyMan);
		dest.writeString(this.houseUnitName);
	}
	
	/**
	 * Reads the same sequence as the Parcel constructor into an existing instance, overwriting
	 * every field. The two bodies are duplicates and must change together.
	 */
	public void readFromParcel(android.os.Parcel source) {
		this.batchId = source.readString();
		this.batchCode = source.readString();
		this.documentNumber = source.readString();
		this.farmId = source.readString();
		this.farmName = source.readString();
		// The casts back to Boolean and Integer hold because writeValue stored values of exactly
		// those types, or null.
		this.isBack = (Boolean) source.readValue(Boolean.class.getClassLoader());
		this.medicationNum = (Integer) source.readValue(Integer.class.getClassLoader());
		this.medicationPurpose = source.readString();
		this.prescriptionDate = source.readString();
		this.prescriptionStatus = source.readString();
		this.prescriptionStatusDesc = source.readString();
		this.symptom = source.readString();
		this.uid = source.readString();
		this.applyMan = source.readString();
		this.houseUnitName = source.readString();
	}

	public PrescriptionItem() {
	}


    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    protected PrescriptionItem(android.os.Parcel in) {
		this.batchId = in.readString();
		this.batchCode = in.readString();
		this.documentNumber = in.readString();
		this.farmId = in.readString();
		this.farmName = in.readString();
		this.isBack = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.medicationNum = (Integer) in.readValue(Integer.class.getClassLoader());
		this.medicationPurpose = in.readString();
		this.prescriptionDate = in.readString();
		this.prescriptionStatus = in.readString();
		this.prescriptionStatusDesc = in.readString();
		this.symptom = in.readString();
		this.uid = in.readString();
		this.applyMan = in.readString();
		this.houseUnitName = in.readString();
	}

	/**
	 * Android finds this field by name when unparceling. createFromParcel runs the protected
	 * constructor, and newArray allocates an empty array of the given size.
	 */
	public static final Creator<PrescriptionItem> CREATOR = new Creator<PrescriptionItem>() {
		@Override
		public PrescriptionItem createFromParcel(android.os.Parcel source) {
			return new PrescriptionItem(source);
		}

		@Override
		public PrescriptionItem[] newArray(int size) {
			return new PrescriptionItem[size];
		}
	};

}
