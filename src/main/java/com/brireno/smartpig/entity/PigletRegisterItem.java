/*
 * Holds one piglet registration for a sow. It stores the sow's earnock, breed and strain, the
 * boar, sow and total counts, a uid, an int canEdit, sowChildBirthDays and sowFarrFpar, creator
 * and date strings, boar and sow generate names, and a list of PigletRegisterAnimalItem entries.
 * Counts are stored as given and are not computed from the animal list, so boarCount plus sowCount
 * need not equal totalCount or the list size. Parceling nests the list: writeToParcel writes it
 * second, right after boarCount, and the Parcel constructor rebuilds it at that same position.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PigletRegisterItem implements Parcelable {
    private int boarCount;
    /**
     * May be null. Parcel.writeTypedList writes a null list as length -1, and createTypedArrayList
     * reads that back as null, so null survives a round trip and an empty list comes back empty.
     */
    private List<PigletRegisterAnimalItem> pigletRegisterAnimalItems;
    private String sowBreedType;
    private int sowCount;
    private String sowEarnock;
    private String sowStrainType;
    private int totalCount;
    private String uid;
    /**
     * canEdit is an int; no particular value has a meaning in this class.
     */
    private int canEdit;

    private int sowChildBirthDays;
    private int sowFarrFpar;

    /**
     * These three values are preformatted strings; no Date conversion happens in this class.
     */
    private String createManString;
    private String createTimeString;
    private String registerDateString;

    private String boarGenerateName;
    private String sowGenerateName;

    public int getBoarCount() {
        return boarCount;
    }

    public void setBoarCount(int boarCount) {
        this.boarCount = boarCount;
    }

    public List<PigletRegisterAnimalItem> getPigletRegisterAnimalItems() {
        return pigletRegisterAnimalItems;
    }

    public void setPigletRegisterAnimalItems(List<PigletRegisterAnimalItem> pigletRegisterAnimalItems) {
        this.pigletRegisterAnimalItems = pigletRegisterAnimalItems;
    }

    public String getSowBreedType() {
        return sowBreedType;
    }

    public void setSowBreedType(String sowBreedType) {
        this.sowBreedType = sowBreedType;
    }

    public int getSowCount() {
        return sowCount;
    }

    public void setSowCount(int sowCount) {
        this.sowCount = sowCount;
    }

    public String getSowEarnock() {
        return sowEarnock;
    }

    public void setSowEarnock(String sowEarnock) {
        this.sowEarnock = sowEarnock;
    }

    public String getSowStrainType() {
        return sowStrainType;
    }

    public void setSowStrainType(String sowStrainType) {
        this.sowStrainType = sowStrainType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public int getSowChildBirthDays() {
        return sowChildBirthDays;
    }

    public void setSowChildBirthDays(int sowChildBirthDays) {
        this.sowChildBirthDays = sowChildBirthDays;
    }

    public int getSowFarrFpar() {
        return sowFarrFpar;
    }

    public void setSowFarrFpar(int sowFarrFpar) {
        this.sowFarrFpar = sowFarrFpar;
    }

    public String getCreateManString() {
        return createManString;
    }

    public void setCreateManString(String createManString) {
        this.createManString = createManString;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public String getRegisterDateString() {
        return registerDateString;
    }

    public void setRegisterDateString(String registerDateString) {
        this.registerDateString = registerDateString;
    }

    public String getBoarGenerateName() {
        return boarGenerateName;
    }

    public void setBoarGenerateName(String boarGenerateName) {
        this.boarGenerateName = boarGenerateName;
    }

    public String getSowGenerateName() {
        return sowGenerateName;
    }

    public void setSowGenerateName(String sowGenerateName) {
        this.sowGenerateName = sowGenerateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order: boarCount, the animal list, sowBreedType, sowCount, sowEarnock, sowStrainType,
     * totalCount, uid, canEdit, the two sow ints, the three strings, then the two generate names.
     * Adding a field at the end of both this method and the constructor keeps every earlier value
     * aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.boarCount);
        // Writes the list size, then each element through PigletRegisterAnimalItem.writeToParcel,
        // so changing that class's field order also changes this parcel's layout.
        dest.writeTypedList(this.pigletRegisterAnimalItems);
        dest.writeString(this.sowBreedType);
        dest.writeInt(this.sowCount);
        dest.writeString(this.sowEarnock);
        dest.writeString(this.sowStrainType);
        dest.writeInt(this.totalCount);
        dest.writeString(this.uid);
        dest.writeInt(this.canEdit);
        dest.writeInt(this.sowChildBirthDays);
        dest.writeInt(this.sowFarrFpar);
        dest.writeString(this.createManString);
        dest.writeString(this.createTimeString);
        dest.writeString(this.registerDateString);
        dest.writeString(this.boarGenerateName);
        dest.writeString(this.sowGenerateName);
    }

    public PigletRegisterItem() {
    }

    /**
     * Reads exactly in writeToParcel's order, with the nested list read second.
     */
    protected PigletRegisterItem(Parcel in) {
        this.boarCount = in.readInt();
        // createTypedArrayList returns an ArrayList, or null for a -1 length, whatever List
        // implementation was set before parceling.
        this.pigletRegisterAnimalItems = in.createTypedArrayList(PigletRegisterAnimalItem.CREATOR);
        this.sowBreedType = in.readString();
        this.sowCount = in.readInt();
        this.sowEarnock = in.readString();
        this.sowStrainType = in.readString();
        this.totalCount = in.readInt();
        this.uid = in.readString();
        this.canEdit = in.readInt();
        this.sowChildBirthDays = in.readInt();
        this.sowFarrFpar = in.readInt();
        this.createManString = in.readString();
        this.createTimeString = in.readString();
        this.registerDateString = in.readString();
        this.boarGenerateName = in.readString();
        this.sowGenerateName = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor; newArray returns an array of null
     * slots of the requested size.
     */
    public static final Parcelable.Creator<PigletRegisterItem> CREATOR = new Parcelable.Creator<PigletRegisterItem>() {
        @Override
        public PigletRegisterItem createFromParcel(Parcel source) {
            return new PigletRegisterItem(source);
        }

        @Override
        public PigletRegisterItem[] newArray(int size) {
            return new PigletRegisterItem[size];
        }
    };
}
