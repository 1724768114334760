/*
 * Holds a short pig record (ids, earnock, status texts and two int fields) and can travel between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must agree on field
 * order, and CREATOR calls that constructor when unpacking. toString builds a label from earnock
 * and the current status name.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purpose：个体返回结果
 */

public class PigInfosReq implements Parcelable{

    /**
     * All of these strings may be null; writeString and readString carry null through a parcel
     * unchanged.
     */
    private String animalId;
    private String batchId;
    private String earnock;
    private String currentStatusName;
    /**
     * Primitive ints, so they default to 0 and cannot be null.
     */
    private int fpar;
    private int par;
    private String pigNo;
    private String pigType;
    private String status;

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

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    public void setCurrentStatusName(String currentStatusName) {
        this.currentStatusName = currentStatusName;
    }

    public int getFpar() {
        return fpar;
    }

    public void setFpar(int fpar) {
        this.fpar = fpar;
    }

    public int getPar() {
        return par;
    }

    public void setPar(int par) {
        this.par = par;
    }

    public String getPigNo() {
        return pigNo;
    }

    public void setPigNo(String pigNo) {
        this.pigNo = pigNo;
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

    @Override
    public String toString() {
        return earnock+"("+currentStatusName+")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.animalId);
        dest.writeString(this.batchId);
        dest.writeString(this.earnock);
        dest.writeString(this.currentStatusName);
        dest.writeInt(this.fpar);
        dest.writeInt(this.par);
        dest.writeString(this.pigNo);
        dest.writeString(this.pigType);
        dest.writeString(this.status);
    }

    /**
     * Empty constructor for filling the fields through the setters.
     */
    public PigInfosReq() {
    }

    /**
     * Called from CREATOR; reads the nine fields in the order writeToParcel wrote them.
     */
    protected PigInfosReq(Parcel in) {
        this.animalId = in.readString();
        this.batchId = in.readString();
        this.earnock = in.readString();
        this.currentStatusName = in.readString();
        this.fpar = in.readInt();
        this.par = in.readInt();
        this.pigNo = in.readString();
        this.pigType = in.readString();
        this.status = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild PigInfosReq objects and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<PigInfosReq> CREATOR = new Parcelable.Creator<PigInfosReq>() {
        @Override
        public PigInfosReq createFromParcel(Parcel source) {
            return new PigInfosReq(source);
        }

        @Override
        public PigInfosReq[] newArray(int size) {
            return new PigInfosReq[size];
        }
    };
}
