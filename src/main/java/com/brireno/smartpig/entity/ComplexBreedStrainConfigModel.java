/*
 * Holds one configuration record of 15 fields, 14 Strings and one int, behind plain getters and
 * setters. It implements Android Parcelable: writeToParcel writes all 15 fields in declaration
 * order, and the protected Parcel constructor reads them back in that same order. CREATOR exposes
 * that constructor to the framework for single objects and arrays. No method checks or derives
 * values.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplexBreedStrainConfigModel implements Parcelable{

    /**
     * breedType : ALL
     * breedCode : B10
     * complexCode : 102
     * complexName : 艾兰德CDA
     * createMan : ff80808165093dcb0165097cf4e70018
     * createTime : 2017-12-14 17:24:36
     * dataStatus : VALID
     * generation : TEST
     * strainType : GP
     * tenantId : eaf548fd6949403fb7dd75646b892478
     * uid : ff80d4816006c6ac0160512f60db4a65
     * updateMan : ff80808165093dcb0165097cf4e70018
     * updateTime : 2017-12-14 17:24:36
     * version : 1
     * virtualCreateTime : null
     */

    private String breedType; //品种
    /**
     * Two distinct string fields, breedCode and complexCode, are written and read separately in
     * the Parcel, so they must keep their relative order.
     */
    private String breedCode; //品系代码
    private String complexCode; //品系代码
    private String complexName; //品系名称
    private String createMan; //创建人
    private String createTime; //创建时间
    private String dataStatus; //是否有效
    private String generation; //世代
    private String strainType; //品系类型
    private String tenantId; //租户id
    private String uid; //uid
    private String updateMan; //更新人
    private String updateTime; //更新时间
    /**
     * The only non-String field. It is written with writeInt and defaults to 0 when unset.
     */
    private int version;
    /**
     * May be null. Parcel writeString and readString carry null through the round trip.
     */
    private String virtualCreateTime;

    public String getBreedType() {
        return breedType;
    }

    public void setBreedType(String breedType) {
        this.breedType = breedType;
    }

    public String getBreedCode() {
        return breedCode;
    }

    public void setBreedCode(String breedCode) {
        this.breedCode = breedCode;
    }

    public String getComplexCode() {
        return complexCode;
    }

    public void setComplexCode(String complexCode) {
        this.complexCode = complexCode;
    }

    public String getComplexName() {
        return complexName;
    }

    public void setComplexName(String complexName) {
        this.complexName = complexName;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getGeneration() {
        return generation;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public String getStrainType() {
        return strainType;
    }

    public void setStrainType(String strainType) {
        this.strainType = strainType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdateMan() {
        return updateMan;
    }

    public void setUpdateMan(String updateMan) {
        this.updateMan = updateMan;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVirtualCreateTime() {
        return virtualCreateTime;
    }

    public void setVirtualCreateTime(String virtualCreateTime) {
        this.virtualCreateTime = virtualCreateTime;
    }

    /**
     * A public no-argument constructor for building an instance through setters. Rebuilding from a
     * Parcel goes through the protected constructor instead.
     */
    public ComplexBreedStrainConfigModel() {
    }

    /**
     * The write sequence defines the layout: 13 strings, then the int version, then
     * virtualCreateTime. Inserting a field here without the same insertion in the Parcel
     * constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.breedType);
        dest.writeString(this.breedCode);
        dest.writeString(this.complexCode);
        dest.writeString(this.complexName);
        dest.writeString(this.createMan);
        dest.writeString(this.createTime);
        dest.writeString(this.dataStatus);
        dest.writeString(this.generation);
        dest.writeString(this.strainType);
        dest.writeString(this.tenantId);
        dest.writeString(this.uid);
        dest.writeString(this.updateMan);
        dest.writeString(this.updateTime);
        // version sits between two string writes, so the reader must call readInt at exactly this
        // position.
        dest.writeInt(this.version);
        dest.writeString(this.virtualCreateTime);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Parcel stores no field names, so
     * this order is the only link between them.
     */
    protected ComplexBreedStrainConfigModel(Parcel in) {
        this.breedType = in.readString();
        this.breedCode = in.readString();
        this.complexCode = in.readString();
        this.complexName = in.readString();
        this.createMan = in.readString();
        this.createTime = in.readString();
        this.dataStatus = in.readString();
        this.generation = in.readString();
        this.strainType = in.readString();
        this.tenantId = in.readString();
        this.uid = in.readString();
        this.updateMan = in.readString();
        this.updateTime = in.readString();
        // Matches the writeInt above. Using readString here would misread this slot and every slot
        // after it.
        this.version = in.readInt();
        this.virtualCreateTime = in.readString();
    }

    /**
     * 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static CREATOR field by name to rebuild objects. newArray
     * returns an array whose slots are all null until they are filled.
     */
    public static final Creator<ComplexBreedStrainConfigModel> CREATOR = new Creator<ComplexBreedStrainConfigModel>() {
        @Override
        public ComplexBreedStrainConfigModel createFromParcel(Parcel source) {
            return new ComplexBreedStrainConfigModel(source);
        }

        @Override
        public ComplexBreedStrainConfigModel[] newArray(int size) {
            return new ComplexBreedStrainConfigModel[size];
        }
    };
}
