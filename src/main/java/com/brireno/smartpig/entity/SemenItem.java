/*
 * Holds one semen record as a mutable bean: animal, farm and house ids, test readings, staff who
 * collected and analysed it, motility readings at three intervals, dilution figures and brand
 * details. It passes between Android components through the Parcelable contract. writeToParcel
 * flattens every field in one fixed order. The Parcel constructor, used by CREATOR, and
 * readFromParcel, which refills an existing instance, read the fields back in that same order.
 * Nullable wrappers, Dates and BigDecimals each get an encoding that keeps null apart from a
 * value, while primitive fields fall back to 0 or false. A new field must go in at the same
 * position in all three methods.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

public class SemenItem implements Parcelable{
    private String animalId;
    private int bulk;
    private String earNo;
    private String farmId;
    private String houseId;
    private boolean qualified;
    private int quantity;
    private String uid;
    /**
     * An int rather than a boolean; it is parcelled with writeInt, so any integer value survives
     * the round trip.
     */
    private int canEdit;

    //精液检测
    private double activity;
    /**
     * This field and the activity and deformityRate fields are primitive doubles, so an unset
     * reading is 0.0 rather than null, unlike the Double motility fields below.
     */
    private double density;
    private double deformityRate;
    private String remark;

    private String createManName;
    /**
     * Parcelled as epoch milliseconds, with -1 written for null; the other Date fields use the
     * same scheme.
     */
    private Date createTime;
    private Date semenDate;
    private int ageDays;
    private String semenType;
    private String semenTypeDesc;
    private String semenAnalystId;
    private String semenAnalystName;
    private String semenCollectorId;
    private String semenCollectorName;
    /**
     * A wrapper written with writeValue, so null is kept apart from 0 across parcelling.
     */
    private Integer singleDiluteCount;
    private Double spermMotility24;
    private Double spermMotility48;
    private Double spermMotility72;
    private Date spermMotilityDate;
    /**
     * A Boolean, so it has three states: null, true and false; all three come back unchanged from
     * the parcel.
     */
    private Boolean typeResult;
    private Boolean canAddMotility;
    private String spermMotilityOperId;
    private String spermMotilityOperName;
    private Date spermMotilityOperTime;

    private String diluter;
    private String diluterName;

    public double getActivity() {
        return activity;
    }

    public void setActivity(double activity) {
        this.activity = activity;
    }

    public double getDensity() {
        return density;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public double getDeformityRate() {
        return deformityRate;
    }

    public void setDeformityRate(double deformityRate) {
        this.deformityRate = deformityRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public int getBulk() {
        return bulk;
    }

    public void setBulk(int bulk) {
        this.bulk = bulk;
    }

    public String getEarNo() {
        return earNo;
    }

    public void setEarNo(String earNo) {
        this.earNo = earNo;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public boolean isQualified() {
        return qualified;
    }

    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public String getCreateManName() {
        return createManName;
    }

    public void setCreateManName(String createManName) {
        this.createManName = createManName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getSemenDate() {
        return semenDate;
    }

    public void setSemenDate(Date semenDate) {
        this.semenDate = semenDate;
    }

    public int getAgeDays() {
        return ageDays;
    }

    public void setAgeDays(int ageDays) {
        this.ageDays = ageDays;
    }

    public String getSemenType() {
        return semenType;
    }

    public void setSemenType(String semenType) {
        this.semenType = semenType;
    }

    public String getSemenTypeDesc() {
        return semenTypeDesc;
    }

    public void setSemenTypeDesc(String semenTypeDesc) {
        this.semenTypeDesc = semenTypeDesc;
    }

    public String getSemenAnalystId() {
        return semenAnalystId;
    }

    public void setSemenAnalystId(String semenAnalystId) {
        this.semenAnalystId = semenAnalystId;
    }

    public String getSemenAnalystName() {
        return semenAnalystName;
    }

    public void setSemenAnalystName(String semenAnalystName) {
        this.semenAnalystName = semenAnalystName;
    }

    public String getSemenCollectorId() {
        return semenCollectorId;
    }

    public void setSemenCollectorId(String semenCollectorId) {
        this.semenCollectorId = semenCollectorId;
    }

    public String getSemenCollectorName() {
        return semenCollectorName;
    }

    public void setSemenCollectorName(String semenCollectorName) {
        this.semenCollectorName = semenCollectorName;
    }

    public Integer getSingleDiluteCount() {
        return singleDiluteCount;
    }

    public void setSingleDiluteCount(Integer singleDiluteCount) {
        this.singleDiluteCount = singleDiluteCount;
    }

    public Double getSpermMotility24() {
        return spermMotility24;
    }

    public void setSpermMotility24(Double spermMotility24) {
        this.spermMotility24 = spermMotility24;
    }

    public Double getSpermMotility48() {
        return spermMotility48;
    }

    public void setSpermMotility48(Double spermMotility48) {
        this.spermMotility48 = spermMotility48;
    }

    public Double getSpermMotility72() {
        return spermMotility72;
    }

    public void setSpermMotility72(Double spermMotility72) {
        this.spermMotility72 = spermMotility72;
    }

    public Date getSpermMotilityDate() {
        return spermMotilityDate;
    }

    public void setSpermMotilityDate(Date spermMotilityDate) {
        this.spermMotilityDate = spermMotilityDate;
    }

    public Boolean getTypeResult() {
        return typeResult;
    }

    public void setTypeResult(Boolean typeResult) {
        this.typeResult = typeResult;
    }

    public Boolean getCanAddMotility() {
        return canAddMotility;
    }

    public void setCanAddMotility(Boolean canAddMotility) {
        this.canAddMotility = canAddMotility;
    }

    public String getSpermMotilityOperName() {
        return spermMotilityOperName;
    }

    public void setSpermMotilityOperName(String spermMotilityOperName) {
        this.spermMotilityOperName = spermMotilityOperName;
    }

    public Date getSpermMotilityOperTime() {
        return spermMotilityOperTime;
    }

    public void setSpermMotilityOperTime(Date spermMotilityOperTime) {
        this.spermMotilityOperTime = spermMotilityOperTime;
    }

    public String getSpermMotilityOperId() {
        return spermMotilityOperId;
    }

    public void setSpermMotilityOperId(String spermMotilityOperId) {
        this.spermMotilityOperId = spermMotilityOperId;
    }

    public String getDiluter() {
        return diluter;
    }

    public void setDiluter(String diluter) {
        this.diluter = diluter;
    }

    public String getDiluterName() {
        return diluterName;
    }

    public void setDiluterName(String diluterName) {
        this.diluterName = diluterName;
    }

    public Integer getOriginalSemenUseAmount() {
        return originalSemenUseAmount;
    }

    public void setOriginalSemenUseAmount(Integer originalSemenUseAmount) {
        this.originalSemenUseAmount = originalSemenUseAmount;
    }

    public BigDecimal getTotalValidSpermAmount() {
        return totalValidSpermAmount;
    }

    public void setTotalValidSpermAmount(BigDecimal totalValidSpermAmount) {
        this.totalValidSpermAmount = totalValidSpermAmount;
    }

    public BigDecimal getPerPackValidSpermAmount() {
        return perPackValidSpermAmount;
    }

    public void setPerPackValidSpermAmount(BigDecimal perPackValidSpermAmount) {
        this.perPackValidSpermAmount = perPackValidSpermAmount;
    }

    /**
     * 稀释记录
     */
    private Integer originalSemenUseAmount;
    /**
     * Parcelled through Java serialization with writeSerializable, which keeps the exact scale and
     * allows null.
     */
    private BigDecimal totalValidSpermAmount;
    private BigDecimal perPackValidSpermAmount;

    /**
     * The three brand fields are the last values in the parcel layout, written after the dilution
     * figures.
     */
    private String semenBrandId;
    private String semenBrandName;
    private String semenBrandBatchCode;

    public String getSemenBrandId() {
        return semenBrandId;
    }

    public void setSemenBrandId( String semenBrandId ) {
        this.semenBrandId = semenBrandId;
    }

    public String getSemenBrandName() {
        return semenBrandName;
    }

    public void setSemenBrandName( String semenBrandName ) {
        this.semenBrandName = semenBrandName;
    }

    public String getSemenBrandBatchCode() {
        return semenBrandBatchCode;
    }

    public void setSemenBrandBatchCode( String semenBrandBatchCode ) {
        this.semenBrandBatchCode = semenBrandBatchCode;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the parcel format: readFromParcel and the Parcel constructor must consume
     * values in exactly this sequence, or every later field will be misassigned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.animalId);
        dest.writeInt(this.bulk);
        dest.writeString(this.earNo);
        dest.writeString(this.farmId);
        dest.writeString(this.houseId);
        // A boolean is written as a single byte; on read, any non-zero byte becomes true.
        dest.writeByte(qualified ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quantity);
        dest.writeString(this.uid);
        dest.writeInt(this.canEdit);
        dest.writeDouble(this.activity);
        dest.writeDouble(this.density);
        dest.writeDouble(this.deformityRate);
        dest.writeString(this.remark);

        dest.writeString(this.createManName);
        // Null is encoded as -1, and anything else as getTime(). Example: a Date with getTime()
        // 1000 is written as 1000 and read back as new Date(1000); a null Date is written as -1
        // and read back as null.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeLong(this.semenDate != null ? this.semenDate.getTime() : -1);
        dest.writeInt(this.ageDays);
        dest.writeString(this.semenType);
        dest.writeString(this.semenTypeDesc);
        dest.writeString(this.semenAnalystId);
        dest.writeString(this.semenAnalystName);
        dest.writeString(this.semenCollectorId);
        dest.writeString(this.semenCollectorName);
        // writeValue writes a type tag before the boxed value, so nulls round-trip as null and
        // readValue returns the same boxed type that the reader casts to.
        dest.writeValue(this.singleDiluteCount);
        dest.writeValue(this.spermMotility24);
        dest.writeValue(this.spermMotility48);
        dest.writeValue(this.spermMotility72);
        dest.writeLong(this.spermMotilityDate != null ? this.spermMotilityDate.getTime() : -1);
        dest.writeValue(this.typeResult);
        dest.writeValue(this.canAddMotility);
        dest.writeString(this.spermMotilityOperId);
        dest.writeString(this.spermMotilityOperName);
        dest.writeLong(this.spermMotilityOperTime != null ? this.spermMotilityOperTime.getTime() : -1);

        dest.writeString(this.diluter);
        dest.writeString(this.diluterName);
        dest.writeValue(this.originalSemenUseAmount);
        // null is allowed here, and readSerializable then returns null.
        dest.writeSerializable(this.totalValidSpermAmount);
        dest.writeSerializable(this.perPackValidSpermAmount);

        dest.writeString(this.semenBrandId);
        dest.writeString(this.semenBrandName);
        dest.writeString(this.semenBrandBatchCode);
    }

    /**
     * Refills this existing object in place rather than creating a new one. The parcel must be
     * positioned at the start of data written by writeToParcel, and the read order here must match
     * it value for value.
     */
    public void readFromParcel(Parcel source) {
        this.animalId = source.readString();
        this.bulk = source.readInt();
        this.earNo = source.readString();
        this.farmId = source.readString();
        this.houseId = source.readString();
        this.qualified = source.readByte() != 0;
        this.quantity = source.readInt();
        this.uid = source.readString();
        this.canEdit = source.readInt();
        this.activity = source.readDouble();
        this.density = source.readDouble();
        this.deformityRate = source.readDouble();
        this.remark = source.readString();

        this.createManName = source.readString();
        // A -1 read back means null was written. Any other value is rebuilt as a Date with that
        // millisecond time.
        long tmpCreateTime = source.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        long tmpSemenDate = source.readLong();
        this.semenDate = tmpSemenDate == -1 ? null : new Date(tmpSemenDate);
        this.ageDays = source.readInt();
        this.semenType = source.readString();
        this.semenTypeDesc = source.readString();
        this.semenAnalystId = source.readString();
        this.semenAnalystName = source.readString();
        this.semenCollectorId = source.readString();
        this.semenCollectorName = source.readString();
        // The cast relies on writeToParcel having written an Integer, or null, at this position.
        this.singleDiluteCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.spermMotility24 = (Double) source.readValue(Double.class.getClassLoader());
        this.spermMotility48 = (Double) source.readValue(Double.class.getClassLoader());
        this.spermMotility72 = (Double) source.readValue(Double.class.getClassLoader());
        long tmpSpermMotilityDate = source.readLong();
        this.spermMotilityDate = tmpSpermMotilityDate == -1 ? null : new Date(tmpSpermMotilityDate);
        this.typeResult = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.canAddMotility = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.spermMotilityOperId=source.readString();
        this.spermMotilityOperName = source.readString();
        // The condition is the reverse of the others, but the result is the same: -1 becomes null,
        // and any other value becomes a Date.
        long tmpSpermMotilitySetIn = source.readLong();
        this.spermMotilityOperTime = tmpSpermMotilitySetIn != -1 ? new Date(tmpSpermMotilitySetIn) : null;

        this.diluter = source.readString();
        this.diluterName = source.readString();
        this.originalSemenUseAmount = (Integer) source.readValue(Integer.class.getClassLoader());
        // The cast assumes the serialized object at this position is the BigDecimal written by
        // writeToParcel.
        this.totalValidSpermAmount = (BigDecimal) source.readSerializable();
        this.perPackValidSpermAmount = (BigDecimal) source.readSerializable();

        this.semenBrandId = source.readString();
        this.semenBrandName = source.readString();
        this.semenBrandBatchCode = source.readString();
    }

    /**
     * Leaves every field at its default: primitives at 0 or false, and objects null.
     */
    public SemenItem() {
    }

    /**
     * Repeats the reads in readFromParcel for a new instance; the two must be kept identical to
     * each other and to writeToParcel.
     */
    protected SemenItem(Parcel in) {
        this.animalId = in.readString();
        this.bulk = in.readInt();
        this.earNo = in.readString();
        this.farmId = in.readString();
        this.houseId = in.readString();
        this.qualified = in.readByte() != 0;
        this.quantity = in.readInt();
        this.uid = in.readString();
        this.canEdit = in.readInt();
        this.activity = in.readDouble();
        this.density = in.readDouble();
        this.deformityRate = in.readDouble();
        this.remark = in.readString();

        this.createManName = in.readString();
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        long tmpSemenDate = in.readLong();
        this.semenDate = tmpSemenDate == -1 ? null : new Date(tmpSemenDate);
        this.ageDays = in.readInt();
        this.semenType = in.readString();
        this.semenTypeDesc = in.readString();
        this.semenAnalystId = in.readString();
        this.semenAnalystName = in.readString();
        this.semenCollectorId = in.readString();
        this.semenCollectorName = in.readString();
        this.singleDiluteCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.spermMotility24 = (Double) in.readValue(Double.class.getClassLoader());
        this.spermMotility48 = (Double) in.readValue(Double.class.getClassLoader());
        this.spermMotility72 = (Double) in.readValue(Double.class.getClassLoader());
        long tmpSpermMotilityDate = in.readLong();
        this.spermMotilityDate = tmpSpermMotilityDate == -1 ? null : new Date(tmpSpermMotilityDate);
        this.typeResult = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canAddMotility = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.spermMotilityOperId=in.readString();
        this.spermMotilityOperName = in.readString();
        long tmpSpermMotilitySetIn = in.readLong();
        this.spermMotilityOperTime = tmpSpermMotilitySetIn != -1 ? new Date(tmpSpermMotilitySetIn) : null;

        this.diluter = in.readString();
        this.diluterName = in.readString();
        this.originalSemenUseAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalValidSpermAmount = (BigDecimal) in.readSerializable();
        this.perPackValidSpermAmount = (BigDecimal) in.readSerializable();

        this.semenBrandId = in.readString();
        this.semenBrandName = in.readString();
        this.semenBrandBatchCode = in.readString();
    }

    /**
     * Parcelable needs this static field; createFromParcel calls the protected constructor and
     * newArray allocates typed arrays.
     */
    public static final Parcelable.Creator<SemenItem> CREATOR = new Parcelable.Creator<SemenItem>() {
        @Override
        public SemenItem createFromParcel(Parcel source) {
            return new SemenItem(source);
        }

        @Override
        public SemenItem[] newArray(int size) {
            return new SemenItem[size];
        }
    };
}
