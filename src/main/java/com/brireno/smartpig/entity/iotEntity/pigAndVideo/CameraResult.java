/*
 * Groups the cameras of one house for a query date and makes the group Parcelable. writeToParcel
 * writes the camera list first with writeTypedList; each CameraModel writes itself, including its
 * own detail list. The three strings follow, and the Parcel constructor must read everything in
 * that same order.
 */
package com.brireno.smartpig.entity.iotEntity.pigAndVideo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CameraResult implements Parcelable {
    private  ArrayList<CameraModel> cameraList;

    private  String queryDate; //查询时间
    private  String houseId; //猪舍id
    private  String houseName; //猪舍名称

    public ArrayList<CameraModel> getCameraList() {
        return cameraList;
    }

    public void setCameraList(ArrayList<CameraModel> cameraList) {
        this.cameraList = cameraList;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public CameraResult() {
    }

    protected CameraResult(Parcel in) {
        // Relies on CameraModel.CREATOR, so any change to CameraModel's parcel layout also changes
        // what is read here. A list written as null comes back as null.
        cameraList = in.createTypedArrayList(CameraModel.CREATOR);
        queryDate = in.readString();
        houseId = in.readString();
        houseName = in.readString();
    }
    public static final Parcelable.Creator<CameraResult> CREATOR = new Parcelable.Creator<CameraResult>() {
        @Override
        public CameraResult createFromParcel(Parcel source) {
            return new CameraResult(source);
        }

        @Override
        public CameraResult[] newArray(int size) {
            return new CameraResult[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written before the strings. Moving it would break the read order in the Parcel
        // constructor.
        parcel.writeTypedList(cameraList);
        parcel.writeString(queryDate);
        parcel.writeString(houseId);
        parcel.writeString(houseName);
    }
}
