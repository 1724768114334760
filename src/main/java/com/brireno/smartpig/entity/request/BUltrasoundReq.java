/*
 * Top-level ultrasound submission carrying batch, company and farm identifiers, a quantity, a
 * times count, the ultrasound date and a min/max mating date range. It also holds one nested
 * BUltrasoundDetailReq. Writing nests the detail object, which in turn nests its attachment list,
 * so a single writeToParcel call carries the whole tree. The parcel order differs from the
 * declaration order, because minMatDate is written before maxMatDate and both read paths follow
 * that written order.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BUltrasoundReq implements Parcelable {

    private String batchId;
    /**
     * The nested detail is written with writeParcelable, so it may be null and comes back null.
     */
    private BUltrasoundDetailReq bultrasoundDetailReq;
    private String companyId;
    private String farmId;
    /**
     * Boxed so either count can be absent; both counts go through writeValue and readValue to keep
     * null.
     */
    private Integer quantity;
    private Integer times;
    /**
     * Dates are plain strings, and nothing here checks that minMatDate comes before maxMatDate.
     */
    private String ultrasoundDate;
    private String maxMatDate;
    private String minMatDate;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public BUltrasoundDetailReq getBultrasoundDetailReq() {
        return bultrasoundDetailReq;
    }

    public void setBultrasoundDetailReq(BUltrasoundDetailReq bultrasoundDetailReq) {
        this.bultrasoundDetailReq = bultrasoundDetailReq;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public String getUltrasoundDate() {
        return ultrasoundDate;
    }

    public void setUltrasoundDate(String ultrasoundDate) {
        this.ultrasoundDate = ultrasoundDate;
    }

    public String getMaxMatDate() {
        return maxMatDate;
    }

    public void setMaxMatDate(String maxMatDate) {
        this.maxMatDate = maxMatDate;
    }

    public String getMinMatDate() {
        return minMatDate;
    }

    public void setMinMatDate(String minMatDate) {
        this.minMatDate = minMatDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.batchId);
        // Passes the same flags to the nested object's own writeToParcel.
        parcel.writeParcelable(this.bultrasoundDetailReq, i);
        parcel.writeString(this.companyId);
        parcel.writeString(this.farmId);
        parcel.writeValue(this.quantity);
        parcel.writeValue(this.times);
        parcel.writeString(this.ultrasoundDate);
        // min is written before max, the opposite of the declaration order. The readers below
        // follow this order, so changing only one side would swap the two dates on arrival.
        parcel.writeString(this.minMatDate);
        parcel.writeString(this.maxMatDate);
    }

    public void readFromParcel(Parcel parcel) {
        this.batchId = parcel.readString();
        // Uses the detail class's loader so that Parcel can find BUltrasoundDetailReq.CREATOR.
        this.bultrasoundDetailReq = parcel.readParcelable(BUltrasoundDetailReq.class.getClassLoader());
        this.companyId = parcel.readString();
        this.farmId = parcel.readString();
        this.quantity = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.times = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.ultrasoundDate = parcel.readString();
        // Reads min first to mirror writeToParcel.
        this.minMatDate = parcel.readString();
        this.maxMatDate = parcel.readString();
    }

    public BUltrasoundReq() {
    }

    /**
     * Performs the same steps as readFromParcel; the two must stay identical.
     */
    protected BUltrasoundReq(Parcel parcel) {
        this.batchId = parcel.readString();
        this.bultrasoundDetailReq = parcel.readParcelable(BUltrasoundDetailReq.class.getClassLoader());
        this.companyId = parcel.readString();
        this.farmId = parcel.readString();
        this.quantity = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.times = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.ultrasoundDate = parcel.readString();
        this.minMatDate = parcel.readString();
        this.maxMatDate = parcel.readString();
    }

    /**
     * Framework hook that rebuilds a request from a Parcel, which in turn rebuilds the nested
     * detail and its attachments.
     */
    public static final Creator<BUltrasoundReq> CREATOR = new Creator<BUltrasoundReq>() {
        @Override
        public BUltrasoundReq createFromParcel(Parcel source) {
            return new BUltrasoundReq(source);
        }

        @Override
        public BUltrasoundReq[] newArray(int size) {
            return new BUltrasoundReq[size];
        }
    };
}
