/*
 * Holds one data-definition source record, with its nested list of DataDefineExResult entries, and
 * lets Android pass it between components by flattening it into a Parcel. writeToParcel writes the
 * nineteen fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR is the entry point the framework calls to rebuild an instance. Getters and
 * setters give unchecked access to every field, so any of them may be left null or zero.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DdSourceExResult implements Parcelable {
    private int childCanAdd;
    private int childCanDelete;
    private int childCanModify;
    private String companyId;
    private String createMan;
    private String createTime;
    /**
     * Written with writeList, so each element goes through the Parcel's generic value encoding. On
     * the read side the constructor always allocates a new ArrayList first, so a deserialized
     * instance never has a null list, even when the sender's list was null.
     */
    private ArrayList<DataDefineExResult> dataDefineList;
    private String dataStatus;
    private int isSystem;
    private String name;
    private String parentId;
    private String remark;
    private String scode;
    private String softwareId;
    private String tenantId;
    private String uid;
    private String updateMan;
    private String updateTime;
    private int version;

    public int getChildCanAdd() {
        return childCanAdd;
    }

    public void setChildCanAdd(int childCanAdd) {
        this.childCanAdd = childCanAdd;
    }

    public int getChildCanDelete() {
        return childCanDelete;
    }

    public void setChildCanDelete(int childCanDelete) {
        this.childCanDelete = childCanDelete;
    }

    public int getChildCanModify() {
        return childCanModify;
    }

    public void setChildCanModify(int childCanModify) {
        this.childCanModify = childCanModify;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public ArrayList<DataDefineExResult> getDataDefineList() {
        return dataDefineList;
    }

    public void setDataDefineList(ArrayList<DataDefineExResult> dataDefineList) {
        this.dataDefineList = dataDefineList;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the case this bitmask
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types of these writes are the wire format. The Parcel constructor must
        // read the same types in the same order, so adding, removing or reordering a field here
        // needs the identical change there, or every later field is read from the wrong position.
        dest.writeInt(this.childCanAdd);
        dest.writeInt(this.childCanDelete);
        dest.writeInt(this.childCanModify);
        dest.writeString(this.companyId);
        dest.writeString(this.createMan);
        dest.writeString(this.createTime);
        dest.writeList(this.dataDefineList);
        dest.writeString(this.dataStatus);
        dest.writeInt(this.isSystem);
        dest.writeString(this.name);
        dest.writeString(this.parentId);
        dest.writeString(this.remark);
        dest.writeString(this.scode);
        dest.writeString(this.softwareId);
        dest.writeString(this.tenantId);
        dest.writeString(this.uid);
        dest.writeString(this.updateMan);
        dest.writeString(this.updateTime);
        dest.writeInt(this.version);
    }

    /**
     * No-argument constructor for callers that build the object through setters; the ints start at
     * 0 and the references at null.
     */
    public DdSourceExResult() {
    }

    protected DdSourceExResult(Parcel in) {
        this.childCanAdd = in.readInt();
        this.childCanDelete = in.readInt();
        this.childCanModify = in.readInt();
        this.companyId = in.readString();
        this.createMan = in.readString();
        this.createTime = in.readString();
        // A fresh list is needed because readList appends into an existing list rather than
        // returning one. The DataDefineExResult class loader lets the generic reader resolve the
        // element class.
        this.dataDefineList = new ArrayList<>();
        in.readList(this.dataDefineList, DataDefineExResult.class.getClassLoader());
        this.dataStatus = in.readString();
        this.isSystem = in.readInt();
        this.name = in.readString();
        this.parentId = in.readString();
        this.remark = in.readString();
        this.scode = in.readString();
        this.softwareId = in.readString();
        this.tenantId = in.readString();
        this.uid = in.readString();
        this.updateMan = in.readString();
        this.updateTime = in.readString();
        this.version = in.readInt();
    }

    /**
     * Static field the Android framework looks up by name to unparcel this type. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<DdSourceExResult> CREATOR = new Parcelable.Creator<DdSourceExResult>() {
        @Override
        public DdSourceExResult createFromParcel(Parcel source) {
            return new DdSourceExResult(source);
        }

        @Override
        public DdSourceExResult[] newArray(int size) {
            return new DdSourceExResult[size];
        }
    };
}
