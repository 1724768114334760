/*
 * Describes one camera polling record for a pen: the pig counts seen and kept, a picture,
 * timestamps and a list of per-position details. Implementing Parcelable lets the whole record
 * move between Android components. A Parcel carries no field names, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with the same types. The nested
 * detail list is written and read through CameraModelDetail's own CREATOR. CameraResult and
 * CameraResultHistroy each hold lists of these records.
 */
package com.brireno.smartpig.entity.iotEntity.pigAndVideo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CameraModel implements Parcelable{
    private  String cameraId; //	摄像头uid
    private  String createTime; //	创建时间
    private  int diffNum; //	差异数
    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList, so each element is
     * parcelled by CameraModelDetail. A null list is written as null and read back as null.
     */
    private  ArrayList<CameraModelDetail> detailList; // 	轮询明细
    private  String picUrl; //	图片URL
    private  int quantity; //	猪只数量
    private  int quantityReal; //	实际养殖量
    private  int fieldNum; //	栏舍猪只数量
    private  String receiveTime; //	轮询到达时间
    private  String uid; //	主键id
    private  String unitName; //	栏舍名称
    private  String unitId;//栏舍id

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDiffNum() {
        return diffNum;
    }

    public void setDiffNum(int diffNum) {
        this.diffNum = diffNum;
    }

    public ArrayList<CameraModelDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<CameraModelDetail> detailList) {
        this.detailList = detailList;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantityReal() {
        return quantityReal;
    }

    public void setQuantityReal(int quantityReal) {
        this.quantityReal = quantityReal;
    }

    public int getFieldNum() {
        return fieldNum;
    }

    public void setFieldNum(int fieldNum) {
        this.fieldNum = fieldNum;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public CameraModel() {
    }
    /**
     * Reads values in exactly the order writeToParcel writes them: two strings, diffNum, the
     * detail list, picUrl, three ints, then four strings. A new field must go at the same position
     * in both methods, or every later value lands in the wrong field.
     */
    protected CameraModel(Parcel in) {
        cameraId = in.readString();
        createTime = in.readString();
        diffNum = in.readInt();
        // Must come after diffNum and before picUrl, matching the writeTypedList call in
        // writeToParcel.
        detailList = in.createTypedArrayList(CameraModelDetail.CREATOR);
        picUrl = in.readString();
        quantity = in.readInt();
        quantityReal = in.readInt();
        fieldNum = in.readInt();
        receiveTime = in.readString();
        uid = in.readString();
        unitName = in.readString();
        unitId=in.readString();

    }

    /**
     * Parcel calls this to rebuild instances, and CameraResult passes it to createTypedArrayList
     * when it unparcels its camera list.
     */
    public static final Creator<CameraModel> CREATOR = new Creator<CameraModel>() {
        @Override
        public CameraModel createFromParcel(Parcel in) {
            return new CameraModel(in);
        }

        @Override
        public CameraModel[] newArray(int size) {
            return new CameraModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, ints and Parcelable details, with no
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used. This order is the layout the Parcel constructor reads
        // back.
        parcel.writeString(cameraId);
        parcel.writeString(createTime);
        parcel.writeInt(diffNum);
        parcel.writeTypedList(detailList);
        parcel.writeString(picUrl);
        parcel.writeInt(quantity);
        parcel.writeInt(quantityReal);
        parcel.writeInt(fieldNum);
        parcel.writeString(receiveTime);
        parcel.writeString(uid);
        parcel.writeString(unitName);
        parcel.writeString(unitId);

    }
}
