/*
 * Holds one sow batch cull record as plain fields with getters and setters, and lets Android pass
 * it between components as a Parcelable. writeToParcel flattens all seventeen fields in a fixed
 * order. The protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order, and that shared sequence is the whole contract between writer and reader. No setter
 * checks its input, so any string field may be null, and the numeric fields start at zero on a new
 * object.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import android.os.Parcel;
import android.os.Parcelable;

public class SowBatchCullsItem implements Parcelable {
    /**
     * Stays 0.0 until set, and is the first value written to and read from the parcel.
     */
    private double avgWeight;
    private String createTime;
    private String deatchCullReason;
    private String deatchCullReasonName;
    private String deatchCullSecondaryReason;
    private String deatchCullSecondaryReasonName;
    private String deathCullsDate;//淘汰日期
    private String createMan;
    private String createManName;
    private String fillUserId;
    private String fillUserIdName;
    private int totalQuantity;
    private String uid;
    /**
     * Kept as a string rather than a boolean, so any text it holds, including null, survives the
     * parcel round trip unchanged.
     */
    private String canEdit;
    /**
     * Plain int, so an unset value reads back as 0 rather than null.
     */
    private int followUp;
    private String sex;  //性别
    private String pigType;  //类型

    public int getFollowUp() {
        return followUp;
    }

    public void setFollowUp(int followUp) {
        this.followUp = followUp;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public double getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(double avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeatchCullReason() {
        return deatchCullReason;
    }

    public void setDeatchCullReason(String deatchCullReason) {
        this.deatchCullReason = deatchCullReason;
    }

    public String getDeatchCullReasonName() {
        return deatchCullReasonName;
    }

    public void setDeatchCullReasonName(String deatchCullReasonName) {
        this.deatchCullReasonName = deatchCullReasonName;
    }

    public String getDeatchCullSecondaryReason() {
        return deatchCullSecondaryReason;
    }

    public void setDeatchCullSecondaryReason(String deatchCullSecondaryReason) {
        this.deatchCullSecondaryReason = deatchCullSecondaryReason;
    }

    public String getDeatchCullSecondaryReasonName() {
        return deatchCullSecondaryReasonName;
    }

    public void setDeatchCullSecondaryReasonName(String deatchCullSecondaryReasonName) {
        this.deatchCullSecondaryReasonName = deatchCullSecondaryReasonName;
    }

    public String getDeathCullsDate() {
        return deathCullsDate;
    }

    public void setDeathCullsDate(String deathCullsDate) {
        this.deathCullsDate = deathCullsDate;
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

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    public String getFillUserIdName() {
        return fillUserIdName;
    }

    public void setFillUserIdName(String fillUserIdName) {
        this.fillUserIdName = fillUserIdName;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field, for code that
     * reaches it through a getter.
     */
    public static Creator<SowBatchCullsItem> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling; createFromParcel delegates to the
     * protected constructor, and newArray only allocates, so newArray(3) gives three null slots.
     */
    public static final Creator<SowBatchCullsItem> CREATOR = new Creator<SowBatchCullsItem>() {
        @Override
        public SowBatchCullsItem createFromParcel(Parcel source) {
            return new SowBatchCullsItem(source);
        }

        @Override
        public SowBatchCullsItem[] newArray(int size) {
            return new SowBatchCullsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: a double, ten strings, an int for totalQuantity, two
        // strings, an int for followUp, then sex and pigType. writeString accepts null, so an
        // unset text field is written as a null marker.
        dest.writeDouble(this.avgWeight);
        dest.writeString(this.createTime);
        dest.writeString(this.deatchCullReason);
        dest.writeString(this.deatchCullReasonName);
        dest.writeString(this.deatchCullSecondaryReason);
        dest.writeString(this.deatchCullSecondaryReasonName);
        dest.writeString(this.deathCullsDate);
        dest.writeString(this.createMan);
        dest.writeString(this.createManName);
        dest.writeString(this.fillUserId);
        dest.writeString(this.fillUserIdName);
        dest.writeInt(this.totalQuantity);
        dest.writeString(this.uid);
        dest.writeString(this.canEdit);
        dest.writeInt(this.followUp);
        dest.writeString(this.sex);
        dest.writeString(this.pigType);
    }

    /**
     * No-arg constructor for building an item field by field; strings start null and numbers start
     * at zero.
     */
    public SowBatchCullsItem() {
    }

    protected SowBatchCullsItem(Parcel in) {
        // Reads must mirror writeToParcel exactly. Moving one line, for example reading
        // totalQuantity before fillUserIdName, shifts every later field onto the wrong bytes.
        // readString turns a null marker back into null.
        this.avgWeight = in.readDouble();
        this.createTime = in.readString();
        this.deatchCullReason = in.readString();
        this.deatchCullReasonName = in.readString();
        this.deatchCullSecondaryReason = in.readString();
        this.deatchCullSecondaryReasonName = in.readString();
        this.deathCullsDate = in.readString();
        this.createMan = in.readString();
        this.createManName = in.readString();
        this.fillUserId = in.readString();
        this.fillUserIdName = in.readString();
        this.totalQuantity = in.readInt();
        this.uid = in.readString();
        this.canEdit = in.readString();
        this.followUp = in.readInt();
        this.sex = in.readString();
        this.pigType = in.readString();
    }
}
