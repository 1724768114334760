/*
 * Describes one drug entry with names, units, dosages and usage text, and implements Android
 * Parcelable so it can travel inside a Bundle or Intent. writeToParcel writes the fourteen fields
 * in a fixed order, and the Parcel constructor reads them back in exactly that order. CREATOR is
 * what Parcel readers call to rebuild an instance, and DrugPageResult uses it for its list.
 * Adding, removing or reordering a field means changing both methods together.
 */
package com.brireno.smartpig.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugListItem implements Parcelable {
    private String dosageUnit;
    private String drugName;
    private String fromTable;
    /**
     * The numeric dosage fields are primitive doubles, unlike the boxed types in the other
     * response beans, so a value that was never set reads as 0.0, not null.
     */
    private double maxDosage;
    private double maxDosagePerHead;
    private String maxDosagePerHeadUnit;
    private double specConversionAmount;
    private String specConversionUnit;
    private String specMainUnit;
    private String specification;
    private double standardDosage;
    /**
     * uid is a primitive int here, while CoughItem keeps its uid as a String; an unset uid reads
     * as 0.
     */
    private int uid;
    private String usageMethod;
    private String videoUrl;

    public String getDosageUnit() {
        return dosageUnit;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getFromTable() {
        return fromTable;
    }

    public void setFromTable(String fromTable) {
        this.fromTable = fromTable;
    }

    public double getMaxDosage() {
        return maxDosage;
    }

    public void setMaxDosage(double maxDosage) {
        this.maxDosage = maxDosage;
    }

    public double getMaxDosagePerHead() {
        return maxDosagePerHead;
    }

    public void setMaxDosagePerHead(double maxDosagePerHead) {
        this.maxDosagePerHead = maxDosagePerHead;
    }

    public String getMaxDosagePerHeadUnit() {
        return maxDosagePerHeadUnit;
    }

    public void setMaxDosagePerHeadUnit(String maxDosagePerHeadUnit) {
        this.maxDosagePerHeadUnit = maxDosagePerHeadUnit;
    }

    public double getSpecConversionAmount() {
        return specConversionAmount;
    }

    public void setSpecConversionAmount(double specConversionAmount) {
        this.specConversionAmount = specConversionAmount;
    }

    public String getSpecConversionUnit() {
        return specConversionUnit;
    }

    public void setSpecConversionUnit(String specConversionUnit) {
        this.specConversionUnit = specConversionUnit;
    }

    public String getSpecMainUnit() {
        return specMainUnit;
    }

    public void setSpecMainUnit(String specMainUnit) {
        this.specMainUnit = specMainUnit;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public double getStandardDosage() {
        return standardDosage;
    }

    public void setStandardDosage(double standardDosage) {
        this.standardDosage = standardDosage;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUsageMethod() {
        return usageMethod;
    }

    public void setUsageMethod(String usageMethod) {
        this.usageMethod = usageMethod;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; only strings, doubles and one int
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dosageUnit);
        parcel.writeString(drugName);
        parcel.writeString(fromTable);
        parcel.writeDouble(maxDosage);
        parcel.writeDouble(maxDosagePerHead);
        parcel.writeString(maxDosagePerHeadUnit);
        parcel.writeDouble(specConversionAmount);
        parcel.writeString(specConversionUnit);
        parcel.writeString(specMainUnit);
        parcel.writeString(specification);
        parcel.writeDouble(standardDosage);
        parcel.writeInt(uid);
        parcel.writeString(usageMethod);
        parcel.writeString(videoUrl);
    }



    /**
     * Empty constructor; every field keeps its default until a setter runs.
     */
    public DrugListItem() {
    }

    /**
     * Reads in the same order writeToParcel wrote. The third read is fromTable and the fourth is
     * maxDosage, so swapping a readString with a readDouble here would misalign every later field.
     * The constructor is protected, so code outside the package and subclasses goes through
     * CREATOR.
     */
    protected DrugListItem(Parcel in) {
        dosageUnit = in.readString();
        drugName = in.readString();
        fromTable = in.readString();
        maxDosage = in.readDouble();
        maxDosagePerHead = in.readDouble();
        maxDosagePerHeadUnit = in.readString();
        specConversionAmount = in.readDouble();
        specConversionUnit = in.readString();
        specMainUnit = in.readString();
        specification = in.readString();
        standardDosage = in.readDouble();
        uid = in.readInt();
        usageMethod = in.readString();
        videoUrl = in.readString();
    }

    /**
     * Android requires this public static field to be named CREATOR, because Parcel looks it up by
     * that name to rebuild the class.
     */
    public static final Creator<DrugListItem> CREATOR = new Creator<DrugListItem>() {
        @Override
        public DrugListItem createFromParcel(Parcel in) {
            return new DrugListItem(in);
        }

        @Override
        public DrugListItem[] newArray(int size) {
            // Allocates an array of nulls of the given size for the Parcel reader to fill.
            return new DrugListItem[size];
        }
    };

}
