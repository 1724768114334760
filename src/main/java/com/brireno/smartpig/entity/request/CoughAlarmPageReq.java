/*
 * Adds a date range, a reason or reason list, a farm id and a feedback status to the paged fields
 * of PageRequest for a cough alarm query, and lets the whole object travel through an Android
 * Parcel. writeToParcel first lets the superclass write its part and then writes the six own
 * fields. The Parcel constructor reads them back in exactly that order, and CREATOR hands that
 * constructor to the platform when unparcelling.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageRequest;

import java.util.ArrayList;

public class CoughAlarmPageReq extends PageRequest {
    private String alarmDateEnd;
    private String alarmDateStart;
    private String alarmReason;
    /**
     * This is declared as ArrayList because createStringArrayList in the Parcel constructor
     * returns an ArrayList.
     */
    private ArrayList<String> alarmReasonList;
    private String farmId;
    private String feedbackStatus;

    public String getAlarmDateEnd() {
        return alarmDateEnd;
    }

    public void setAlarmDateEnd(String alarmDateEnd) {
        this.alarmDateEnd = alarmDateEnd;
    }

    public String getAlarmDateStart() {
        return alarmDateStart;
    }

    public void setAlarmDateStart(String alarmDateStart) {
        this.alarmDateStart = alarmDateStart;
    }

    public String getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(String alarmReason) {
        this.alarmReason = alarmReason;
    }

    public ArrayList<String> getAlarmReasonList() {
        return alarmReasonList;
    }

    public void setAlarmReasonList(ArrayList<String> alarmReasonList) {
        this.alarmReasonList = alarmReasonList;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }


    @Override
    public int describeContents() {
        // Returning 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must come first because the Parcel constructor calls super(in)
        // before reading these fields. Adding, removing or reordering a write here needs the same
        // change in the constructor, or every later field is read from the wrong position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.alarmDateEnd);
        dest.writeString(this.alarmDateStart);
        dest.writeString(this.alarmReason);
        dest.writeStringList(this.alarmReasonList);
        dest.writeString(this.farmId);
        dest.writeString(this.feedbackStatus);
    }

    public CoughAlarmPageReq() {
    }

    protected CoughAlarmPageReq(Parcel in) {
        super(in);
        this.alarmDateEnd = in.readString();
        this.alarmDateStart = in.readString();
        this.alarmReason = in.readString();
        // This reads the list written by writeStringList, and a null list written there comes back
        // as null.
        this.alarmReasonList = in.createStringArrayList();
        this.farmId = in.readString();
        this.feedbackStatus = in.readString();
    }

    public static final Parcelable.Creator<CoughAlarmPageReq> CREATOR = new Parcelable.Creator<CoughAlarmPageReq>() {
        @Override
        public CoughAlarmPageReq createFromParcel(Parcel source) {
            return new CoughAlarmPageReq(source);
        }

        @Override
        public CoughAlarmPageReq[] newArray(int size) {
            return new CoughAlarmPageReq[size];
        }
    };
}
