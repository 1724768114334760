/*
 * Carries the identity of one pig: its animal id, batch id, ear number and pig type, all Strings.
 * It is Parcelable, so it can be put in Intents and Bundles. writeToParcel and the protected
 * constructor must keep the same four-field order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PigSingleItem implements Parcelable{


	private String animalId;
	private String batchId;
	private String earNo;
	private String pigType;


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
	public String getEarNo() {
		return earNo;
	}
	public void setEarNo(String earNo) {
		this.earNo = earNo;
	}
	public String getPigType() {
		return pigType;
	}
	public void setPigType(String pigType) {
		this.pigType = pigType;
	}
	public static final Creator<PigSingleItem> CREATOR = new Creator<PigSingleItem>() {
		@Override
		public PigSingleItem createFromParcel(Parcel source) {
			return new PigSingleItem(source);
		}

		@Override
		public PigSingleItem[] newArray(int size) {
			return new PigSingleItem[size];
		}
	};



	/**
	 * Writes the four Strings in the order animalId, batchId, earNo, pigType; null values are
	 * allowed and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.animalId);
		dest.writeString(this.batchId);
		dest.writeString(this.earNo);
		dest.writeString(this.pigType);
	}

	public PigSingleItem() {
	}

	/**
	 * Reads the Strings back in exactly the order writeToParcel wrote them.
	 */
	protected PigSingleItem(Parcel in) {
		this.animalId = in.readString();
		this.batchId = in.readString();
		this.earNo = in.readString();
		this.pigType = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
