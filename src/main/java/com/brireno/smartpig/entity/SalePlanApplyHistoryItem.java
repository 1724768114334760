/*
 * Holds one history record of 32 fields and moves it across an Android Parcel. The fields cover
 * three code/name pairs, batch details, creator, farm, planned weight figures, sale year, month
 * and week, week bounds, a start date, a uid and seven numbered counts. writeToParcel writes a
 * fixed sequence of 32 values. The Parcel constructor behind CREATOR and readFromParcel each read
 * that same sequence back, so a field added, removed or reordered in one of the three must be
 * changed the same way in the other two. Numbers are boxed and travel through writeValue/readValue
 * so nulls survive, while strings use writeString/readString.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SalePlanApplyHistoryItem implements Parcelable {
    /**
     * Each code/name pair (applyPigType, applyState, applyType) keeps the raw value and its
     * display text as separate strings, and nothing in this class keeps the two consistent.
     */
    private String applyPigType;
    private String applyPigTypeName;
    private String applyState;
    private String applyStateName;
    private String applyType;
    private String applyTypeName;
    /**
     * Boxed so a missing age or herd count stays null instead of becoming 0 after parcelling.
     */
    private Integer batchAge;
    private Integer batchHerds;
    private String batchCode;
    private String batchId;
    /**
     * canEdit is kept as a String, so its value passes through the parcel as text with no boolean
     * conversion.
     */
    private String canEdit;
    /**
     * createMan and createManName pair an identifier with display text, and both are passed
     * through unchanged as strings.
     */
    private String createMan;
    private String createManName;
    private String createTime;
    private String farmId;
    /**
     * Double, not double, so null can mean no figure. Both plan fields travel through writeValue
     * and are cast back to Double on read.
     */
    private Double planAvgWeight;
    private Double planSellTotal;
    /**
     * Year, month and week are separate boxed numbers kept beside the preformatted
     * saleMonthWeekStr and the weekBegin/weekEnd strings. This class derives none of them from
     * another.
     */
    private Integer saleYear;
    private Integer saleMonth;
    private String saleMonthWeekStr;
    private Integer saleWeek;
    /**
     * weekBegin, weekEnd and startSellDate are plain strings, so no date parsing or format check
     * happens here.
     */
    private String weekBegin;
    private String weekEnd;
    private String startSellDate;
    private String uid;
    /**
     * Seven counts, weight0Num to weight6Num, parcelled one after another in index order at the
     * end of the sequence.
     */
    private Integer weight0Num;
    private Integer weight1Num;
    private Integer weight2Num;
    private Integer weight3Num;
    private Integer weight4Num;
    private Integer weight5Num;
    private Integer weight6Num;

    public String getApplyPigType() {
        return applyPigType;
    }

    public void setApplyPigType(String applyPigType) {
        this.applyPigType = applyPigType;
    }

    public String getApplyPigTypeName() {
        return applyPigTypeName;
    }

    public void setApplyPigTypeName(String applyPigTypeName) {
        this.applyPigTypeName = applyPigTypeName;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getApplyStateName() {
        return applyStateName;
    }

    public void setApplyStateName(String applyStateName) {
        this.applyStateName = applyStateName;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public Integer getBatchAge() {
        return batchAge;
    }

    public void setBatchAge(Integer batchAge) {
        this.batchAge = batchAge;
    }

    public Integer getBatchHerds() {
        return batchHerds;
    }

    public void setBatchHerds(Integer batchHerds) {
        this.batchHerds = batchHerds;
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

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getCreateManName() {
        return createManName;
    }

    public void setCreateManName(String createManName) {
        this.createManName = createManName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Double getPlanAvgWeight() {
        return planAvgWeight;
    }

    public void setPlanAvgWeight(Double planAvgWeight) {
        this.planAvgWeight = planAvgWeight;
    }

    public Double getPlanSellTotal() {
        return planSellTotal;
    }

    public void setPlanSellTotal(Double planSellTotal) {
        this.planSellTotal = planSellTotal;
    }

    /**
     * The saleMonth and saleYear accessors are interleaved. Member order in the source has no
     * effect on the parcel layout, which only writeToParcel and the two readers define.
     */
    public Integer getSaleMonth() {
        return saleMonth;
    }

    public Integer getSaleYear() {
        return saleYear;
    }

    public void setSaleYear(Integer saleYear) {
        this.saleYear = saleYear;
    }

    public void setSaleMonth(Integer saleMonth) {
        this.saleMonth = saleMonth;
    }

    public String getSaleMonthWeekStr() {
        return saleMonthWeekStr;
    }

    public void setSaleMonthWeekStr(String saleMonthWeekStr) {
        this.saleMonthWeekStr = saleMonthWeekStr;
    }

    public Integer getSaleWeek() {
        return saleWeek;
    }

    public void setSaleWeek(Integer saleWeek) {
        this.saleWeek = saleWeek;
    }

    public String getWeekBegin() {
        return weekBegin;
    }

    public void setWeekBegin(String weekBegin) {
        this.weekBegin = weekBegin;
    }

    public String getWeekEnd() {
        return weekEnd;
    }

    public void setWeekEnd(String weekEnd) {
        this.weekEnd = weekEnd;
    }

    public String getStartSellDate() {
        return startSellDate;
    }

    public void setStartSellDate(String startSellDate) {
        this.startSellDate = startSellDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getWeight0Num() {
        return weight0Num;
    }

    public void setWeight0Num(Integer weight0Num) {
        this.weight0Num = weight0Num;
    }

    public Integer getWeight1Num() {
        return weight1Num;
    }

    public void setWeight1Num(Integer weight1Num) {
        this.weight1Num = weight1Num;
    }

    public Integer getWeight2Num() {
        return weight2Num;
    }

    public void setWeight2Num(Integer weight2Num) {
        this.weight2Num = weight2Num;
    }

    public Integer getWeight3Num() {
        return weight3Num;
    }

    public void setWeight3Num(Integer weight3Num) {
        this.weight3Num = weight3Num;
    }

    public Integer getWeight4Num() {
        return weight4Num;
    }

    public void setWeight4Num(Integer weight4Num) {
        this.weight4Num = weight4Num;
    }

    public Integer getWeight5Num() {
        return weight5Num;
    }

    public void setWeight5Num(Integer weight5Num) {
        this.weight5Num = weight5Num;
    }

    public Integer getWeight6Num() {
        return weight6Num;
    }

    public void setWeight6Num(Integer weight6Num) {
        this.weight6Num = weight6Num;
    }

    /**
     * Writes the 32 values in field-declaration order. The sequence is positional and carries no
     * field names, so a reader only knows which value is which by counting. For example, inserting
     * a new writeString after batchCode without changing both readers would make them assign that
     * value to batchId and shift every later read by one, leaving the later values wrong or
     * failing on a cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applyPigType);
        dest.writeString(this.applyPigTypeName);
        dest.writeString(this.applyState);
        dest.writeString(this.applyStateName);
        dest.writeString(this.applyType);
        dest.writeString(this.applyTypeName);
        // writeValue tags each boxed number with its type, so a null is written as a null marker
        // and comes back as null.
        dest.writeValue(this.batchAge);
        dest.writeValue(this.batchHerds);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.canEdit);
        dest.writeString(this.createMan);
        dest.writeString(this.createManName);
        dest.writeString(this.createTime);
        dest.writeString(this.farmId);
        dest.writeValue(this.planAvgWeight);
        dest.writeValue(this.planSellTotal);
        dest.writeValue(this.saleYear);
        dest.writeValue(this.saleMonth);
        dest.writeString(this.saleMonthWeekStr);
        dest.writeValue(this.saleWeek);
        dest.writeString(this.weekBegin);
        dest.writeString(this.weekEnd);
        dest.writeString(this.startSellDate);
        dest.writeString(this.uid);
        dest.writeValue(this.weight0Num);
        dest.writeValue(this.weight1Num);
        dest.writeValue(this.weight2Num);
        dest.writeValue(this.weight3Num);
        dest.writeValue(this.weight4Num);
        dest.writeValue(this.weight5Num);
        dest.writeValue(this.weight6Num);
    }

    /**
     * Refills this instance in place using the same sequence the Parcel constructor reads. The two
     * bodies are duplicates and must stay in step with writeToParcel; CREATOR does not call this
     * method.
     */
    public void readFromParcel(Parcel source) {
        this.applyPigType = source.readString();
        this.applyPigTypeName = source.readString();
        this.applyState = source.readString();
        this.applyStateName = source.readString();
        this.applyType = source.readString();
        this.applyTypeName = source.readString();
        // Reads with Integer's class loader and casts the result. The cast assumes the slot really
        // holds an Integer or null.
        this.batchAge = (Integer) source.readValue(Integer.class.getClassLoader());
        this.batchHerds = (Integer) source.readValue(Integer.class.getClassLoader());
        this.batchCode = source.readString();
        this.batchId = source.readString();
        this.canEdit = source.readString();
        this.createMan = source.readString();
        this.createManName = source.readString();
        this.createTime = source.readString();
        this.farmId = source.readString();
        // Double slots are read with Double's class loader and cast. A slot written from any other
        // type would fail this cast.
        this.planAvgWeight = (Double) source.readValue(Double.class.getClassLoader());
        this.planSellTotal = (Double) source.readValue(Double.class.getClassLoader());
        this.saleYear = (Integer) source.readValue(Integer.class.getClassLoader());
        this.saleMonth = (Integer) source.readValue(Integer.class.getClassLoader());
        this.saleMonthWeekStr = source.readString();
        this.saleWeek = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weekBegin = source.readString();
        this.weekEnd = source.readString();
        this.startSellDate = source.readString();
        this.uid = source.readString();
        this.weight0Num = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weight1Num = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weight2Num = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weight3Num = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weight4Num = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weight5Num = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weight6Num = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null, which both writeToParcel and the readers accept because each field
     * goes through a null-tolerant call.
     */
    public SalePlanApplyHistoryItem() {
    }

    /**
     * Used by CREATOR.createFromParcel; it reads the 32 values in exactly the order writeToParcel
     * wrote them.
     */
    protected SalePlanApplyHistoryItem(Parcel in) {
        this.applyPigType = in.readString();
        this.applyPigTypeName = in.readString();
        this.applyState = in.readString();
        this.applyStateName = in.readString();
        this.applyType = in.readString();
        this.applyTypeName = in.readString();
        this.batchAge = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batchHerds = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.canEdit = in.readString();
        this.createMan = in.readString();
        this.createManName = in.readString();
        this.createTime = in.readString();
        this.farmId = in.readString();
        this.planAvgWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.planSellTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.saleYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleMonthWeekStr = in.readString();
        this.saleWeek = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weekBegin = in.readString();
        this.weekEnd = in.readString();
        this.startSellDate = in.readString();
        this.uid = in.readString();
        this.weight0Num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weight1Num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weight2Num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weight3Num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weight4Num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weight5Num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weight6Num = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<SalePlanApplyHistoryItem> CREATOR = new Parcelable.Creator<SalePlanApplyHistoryItem>() {
        @Override
        public SalePlanApplyHistoryItem createFromParcel(Parcel source) {
            return new SalePlanApplyHistoryItem(source);
        }

        @Override
        public SalePlanApplyHistoryItem[] newArray(int size) {
            return new SalePlanApplyHistoryItem[size];
        }
    };
}
