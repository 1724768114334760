/*
 * Pig batch record that can be passed between Android components inside a Parcel. Ordinary getters
 * and setters give direct field access. writeToParcel flattens the nine fields in a fixed order,
 * and both the Parcel constructor (reached through CREATOR) and readFromParcel read them back in
 * that same order. The Parcel format carries no field names, so adding, removing or reordering a
 * field must be done identically in all three places, or values shift into the wrong fields.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PigBatchBaseModel implements Parcelable {

    private String uid;
    private String farmId;
    private String companyId;
    private String batchCode;
    private String batchType;
    private String status;
    /**
     * These boxed Integer and Boolean fields may be null, which is why they go through writeValue
     * and readValue instead of writeInt or writeByte; those take primitives and cannot carry null.
     */
    private Integer levelAQuantity;
    private Integer levelBQuantity;
    private Boolean personalBredFlag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getLevelAQuantity() {
        return levelAQuantity;
    }

    public void setLevelAQuantity(Integer levelAQuantity) {
        this.levelAQuantity = levelAQuantity;
    }

    public Integer getLevelBQuantity() {
        return levelBQuantity;
    }

    public void setLevelBQuantity(Integer levelBQuantity) {
        this.levelBQuantity = levelBQuantity;
    }

    public Boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(Boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }

    // Parcelable接口相关
    @Override
    public int describeContents(){
        // Zero tells the framework the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out,int flags){
        out.writeString(uid);
        out.writeString(farmId);
        out.writeString(companyId);
        out.writeString(batchCode);
        out.writeString(batchType);
        out.writeString(status);
        // writeValue records a type tag before each value, so a null survives the round trip and
        // is read back as null.
        out.writeValue(levelAQuantity);
        out.writeValue(levelBQuantity);
        out.writeValue(personalBredFlag);
    }

    /**
     * The Parcelable mechanism looks up this public static field by the exact name CREATOR, so
     * renaming it breaks unparceling.
     */
    public static final Creator<PigBatchBaseModel> CREATOR=new Creator<PigBatchBaseModel>(){
        @Override
        public  PigBatchBaseModel createFromParcel(Parcel in){
            return new PigBatchBaseModel(in);
        }
        @Override
        public  PigBatchBaseModel[] newArray(int size){
            return new PigBatchBaseModel[size];
        }
    };

    public void readFromParcel(Parcel in){
        uid = in.readString();
        farmId = in.readString();
        companyId = in.readString();
        batchCode = in.readString();
        batchType = in.readString();
        status = in.readString();
        // readValue returns Object, so each cast relies on writeToParcel having stored an Integer,
        // a Boolean or null at this position.
        levelAQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        levelBQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        personalBredFlag = (Boolean)in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Explicit no-argument constructor, needed because declaring the Parcel constructor removes
     * the implicit default one.
     */
    public PigBatchBaseModel(){
    }

    protected PigBatchBaseModel(Parcel in){
        uid=in.readString();
        farmId=in.readString();
        companyId=in.readString();
        batchCode=in.readString();
        batchType=in.readString();
        status=in.readString();
        levelAQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        levelBQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        personalBredFlag = (Boolean)in.readValue(Boolean.class.getClassLoader());
    }
}
