/*
 * Holds one registered piglet: breedType, strainType, earnock, electronicEarnock, earnockShow,
 * generation, pigNo, sex, weight, and the ints bthLnippler and bthRnippler. Getters and setters
 * store values unchanged. It is Parcelable so it can travel as an element of PigletRegisterItem's
 * typed list: writeToParcel emits eleven values in a fixed order, and the Parcel constructor reads
 * them back in that order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PigletRegisterAnimalItem implements Parcelable {
    private String breedType;
    /**
     * earnock, electronicEarnock and earnockShow are three independent strings; setting one never
     * fills or derives another.
     */
    private String earnock;
    private String generation;
    private String pigNo;
    private String sex;
    private String strainType;
    /**
     * weight defaults to 0.0 when unset and is parceled with writeDouble, not as a string.
     */
    private double weight;
    private String electronicEarnock;
    /**
     * bthLnippler and bthRnippler are ints defaulting to 0; they are written right after
     * electronicEarnock, and the reader must keep that position.
     */
    private int bthLnippler;
    private int bthRnippler;
    private String earnockShow;

    public String getBreedType() {
        return breedType;
    }

    public void setBreedType(String breedType) {
        this.breedType = breedType;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getGeneration() {
        return generation;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public String getPigNo() {
        return pigNo;
    }

    public void setPigNo(String pigNo) {
        this.pigNo = pigNo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStrainType() {
        return strainType;
    }

    public void setStrainType(String strainType) {
        this.strainType = strainType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public int getBthLnippler() {
        return bthLnippler;
    }

    public void setBthLnippler(int bthLnippler) {
        this.bthLnippler = bthLnippler;
    }

    public int getBthRnippler() {
        return bthRnippler;
    }

    public void setBthRnippler(int bthRnippler) {
        this.bthRnippler = bthRnippler;
    }

    public String getEarnockShow() {
        return earnockShow;
    }

    public void setEarnockShow(String earnockShow) {
        this.earnockShow = earnockShow;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: breedType, earnock, generation, pigNo, sex, strainType,
     * weight, electronicEarnock, bthLnippler, bthRnippler, earnockShow. Appending a new field last
     * in both this method and the Parcel constructor keeps every earlier value in place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.breedType);
        dest.writeString(this.earnock);
        dest.writeString(this.generation);
        dest.writeString(this.pigNo);
        dest.writeString(this.sex);
        dest.writeString(this.strainType);
        dest.writeDouble(this.weight);
        dest.writeString(this.electronicEarnock);
        dest.writeInt(this.bthLnippler);
        dest.writeInt(this.bthRnippler);
        dest.writeString(this.earnockShow);
    }

    public PigletRegisterAnimalItem() {
    }

    /**
     * Mirrors writeToParcel read for read. Because this class is nested inside
     * PigletRegisterItem's parcel, a misread here also corrupts every field that follows the list
     * there.
     */
    protected PigletRegisterAnimalItem(Parcel in) {
        this.breedType = in.readString();
        this.earnock = in.readString();
        this.generation = in.readString();
        this.pigNo = in.readString();
        this.sex = in.readString();
        this.strainType = in.readString();
        this.weight = in.readDouble();
        this.electronicEarnock = in.readString();
        this.bthLnippler = in.readInt();
        this.bthRnippler = in.readInt();
        this.earnockShow = in.readString();
    }

    /**
     * PigletRegisterItem's Parcel constructor passes this CREATOR to createTypedArrayList to
     * rebuild each list element.
     */
    public static final Parcelable.Creator<PigletRegisterAnimalItem> CREATOR = new Parcelable.Creator<PigletRegisterAnimalItem>() {
        @Override
        public PigletRegisterAnimalItem createFromParcel(Parcel source) {
            return new PigletRegisterAnimalItem(source);
        }

        @Override
        public PigletRegisterAnimalItem[] newArray(int size) {
            return new PigletRegisterAnimalItem[size];
        }
    };
}
