/*
 * Holds one detail entry of a camera polling record: the count, picture and position id for a
 * single spot. It is Parcelable so that CameraModel can carry a list of them. writeToParcel and
 * the Parcel constructor use the same order: four strings, one int, then one string.
 */
package com.brireno.smartpig.entity.iotEntity.pigAndVideo;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraModelDetail implements Parcelable{
    private  String cameraId; //	摄像头uid
    private  String createTime; //	创建时间
    private  String fieldId; //	栏位id
    private  String picUrl; //	图片URL
    private  int quantity; //	数量
    private  String uid; //	轮询详情主键id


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

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cameraId);
        parcel.writeString(createTime);
        parcel.writeString(fieldId);
        parcel.writeString(picUrl);
        parcel.writeInt(quantity);
        parcel.writeString(uid);
    }

    public CameraModelDetail() {
    }

    protected CameraModelDetail(Parcel in) {
        cameraId = in.readString();
        createTime = in.readString();
        fieldId = in.readString();
        picUrl = in.readString();
        quantity = in.readInt();
        uid = in.readString();

    }

    /**
     * CameraModel passes this creator to createTypedArrayList when it unparcels its detailList.
     */
    public static final Parcelable.Creator<CameraModelDetail> CREATOR = new Parcelable.Creator<CameraModelDetail>() {
        @Override
        public CameraModelDetail createFromParcel(Parcel source) {
            return new CameraModelDetail(source);
        }

        @Override
        public CameraModelDetail[] newArray(int size) {
            return new CameraModelDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors.
        return 0;
    }
}
