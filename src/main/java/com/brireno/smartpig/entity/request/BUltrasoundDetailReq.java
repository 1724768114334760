/*
 * Bundles the result of one ultrasound check and passes it through a Parcel as the nested part of
 * BUltrasoundReq. It holds a list of attachments, a probability, recommended and actual result
 * strings, a day count and a type. Reading mirrors writeToParcel field by field, and the list
 * elements are rebuilt through BUltrasoundAttachmentsReq's CREATOR.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BUltrasoundDetailReq implements Parcelable {

    /**
     * Each element goes through writeList, which is why BUltrasoundAttachmentsReq has to be
     * Parcelable.
     */
    private ArrayList<BUltrasoundAttachmentsReq> addressList;
    private Float possibility;
    private String recommendedResults;
    private String result;
    private Integer afterMatDay;
    private String type;

    public ArrayList<BUltrasoundAttachmentsReq> getAddressList() {
        return addressList;
    }

    public void setAddressList(ArrayList<BUltrasoundAttachmentsReq> addressList) {
        this.addressList = addressList;
    }

    public Float getPossibility() {
        return possibility;
    }

    public void setPossibility(Float possibility) {
        this.possibility = possibility;
    }

    public String getRecommendedResults() {
        return recommendedResults;
    }

    public void setRecommendedResults(String recommendedResults) {
        this.recommendedResults = recommendedResults;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getAfterMatDay() {
        return afterMatDay;
    }

    public void setAfterMatDay(Integer afterMatDay) {
        this.afterMatDay = afterMatDay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList writes the size and then each element as a tagged value, so the elements must
        // be a type that Parcel can write.
        parcel.writeList(this.addressList);
        parcel.writeValue(this.possibility);
        parcel.writeString(this.recommendedResults);
        parcel.writeString(this.result);
        parcel.writeValue(this.afterMatDay);
        parcel.writeString(this.type);
    }

    public void readFromParcel(Parcel parcel) {
        // A new list is always allocated before readList fills it, so the field is non-null after
        // reading.
        this.addressList = new ArrayList();
        // The attachment class's loader lets Parcel resolve BUltrasoundAttachmentsReq.CREATOR for
        // each element.
        parcel.readList(this.addressList, BUltrasoundAttachmentsReq.class.getClassLoader());
        this.possibility = (Float) parcel.readValue(Float.class.getClassLoader());
        this.recommendedResults = parcel.readString();
        this.result = parcel.readString();
        // The boxed Integer is read through readValue so that a missing day count stays null
        // instead of becoming 0.
        this.afterMatDay = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.type = parcel.readString();
    }

    public BUltrasoundDetailReq() {
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order. readFromParcel repeats these
     * steps so an existing object can be reused.
     */
    protected BUltrasoundDetailReq(Parcel parcel) {
        this.addressList = new ArrayList();
        parcel.readList(this.addressList, BUltrasoundAttachmentsReq.class.getClassLoader());
        this.possibility = (Float) parcel.readValue(Float.class.getClassLoader());
        this.recommendedResults = parcel.readString();
        this.result = parcel.readString();
        this.afterMatDay = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.type = parcel.readString();
    }

    /**
     * Parcel.readParcelable in BUltrasoundReq uses this CREATOR to rebuild the nested detail.
     */
    public static final Creator<BUltrasoundDetailReq> CREATOR = new Creator<BUltrasoundDetailReq>() {
        @Override
        public BUltrasoundDetailReq createFromParcel(Parcel source) {
            return new BUltrasoundDetailReq(source);
        }

        @Override
        public BUltrasoundDetailReq[] newArray(int size) {
            return new BUltrasoundDetailReq[size];
        }
    };
}
