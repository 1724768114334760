/*
 * Holds one plan-list entry as sixteen strings and two string lists, and makes it Parcelable so an
 * entry can be passed between Android components. writeToParcel emits the sixteen strings and then
 * the two lists in one fixed order. Both the Parcel constructor (reached through CREATOR) and
 * readFromParcel read them back in that same order. No field is checked or derived: every value is
 * stored exactly as given by its setter or read from the parcel.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetPigletReceivePreparePlanListItemRsp  implements Parcelable {
    /**
     * Dates are held as strings exactly as received; nothing here parses or compares them, so a
     * checkStartDate later than checkEndDate is not rejected.
     */
    private String checkEndDate;
    /**
     * checkReviewStatus and checkReviewStatusName are set separately, so nothing keeps the code
     * and its display name in step; the same holds for the two meeting review fields.
     */
    private String checkReviewStatus;
    private String checkReviewStatusName;
    private String checkStartDate;
    private String checkStatus;
    private String emptyStartDate;
    private String meetingEndDate;
    private String meetingReviewStatus;
    private String meetingReviewStatusName;
    private String meetingStartDate;
    private String meetingStatus;
    private String outPlanId;//出栏计划id
    private String houseId;
    private String houseName;

    private String examineFarmMan;
    private String examineZqMan;


    /**
     * Lists are kept by reference: the getter returns and the setter keeps the caller's own list,
     * so edits made through either show up in this entry.
     */
    private List<String> farmCodeName;

    private List<String> zqCodeName;

    public List<String> getFarmCodeName() {
        return farmCodeName;
    }

    public void setFarmCodeName(List<String> farmCodeName) {
        this.farmCodeName = farmCodeName;
    }

    public List<String> getZqCodeName() {
        return zqCodeName;
    }

    public void setZqCodeName(List<String> zqCodeName) {
        this.zqCodeName = zqCodeName;
    }


    public String getExamineFarmMan() {
        return examineFarmMan;
    }

    public void setExamineFarmMan(String examineFarmMan) {
        this.examineFarmMan = examineFarmMan;
    }

    public String getExamineZqMan() {
        return examineZqMan;
    }

    public void setExamineZqMan(String examineZqMan) {
        this.examineZqMan = examineZqMan;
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

    public String getCheckEndDate() {
        return checkEndDate;
    }

    public void setCheckEndDate(String checkEndDate) {
        this.checkEndDate = checkEndDate;
    }

    public String getCheckReviewStatus() {
        return checkReviewStatus;
    }

    public void setCheckReviewStatus(String checkReviewStatus) {
        this.checkReviewStatus = checkReviewStatus;
    }

    public String getCheckStartDate() {
        return checkStartDate;
    }

    public void setCheckStartDate(String checkStartDate) {
        this.checkStartDate = checkStartDate;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getEmptyStartDate() {
        return emptyStartDate;
    }

    public void setEmptyStartDate(String emptyStartDate) {
        this.emptyStartDate = emptyStartDate;
    }

    public String getMeetingEndDate() {
        return meetingEndDate;
    }

    public void setMeetingEndDate(String meetingEndDate) {
        this.meetingEndDate = meetingEndDate;
    }

    public String getMeetingReviewStatus() {
        return meetingReviewStatus;
    }

    public void setMeetingReviewStatus(String meetingReviewStatus) {
        this.meetingReviewStatus = meetingReviewStatus;
    }

    public String getMeetingStartDate() {
        return meetingStartDate;
    }

    public void setMeetingStartDate(String meetingStartDate) {
        this.meetingStartDate = meetingStartDate;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getOutPlanId() {
        return outPlanId;
    }

    public void setOutPlanId(String outPlanId) {
        this.outPlanId = outPlanId;
    }

    public String getCheckReviewStatusName() {
        return checkReviewStatusName;
    }

    public void setCheckReviewStatusName(String checkReviewStatusName) {
        this.checkReviewStatusName = checkReviewStatusName;
    }

    public String getMeetingReviewStatusName() {
        return meetingReviewStatusName;
    }

    public void setMeetingReviewStatusName(String meetingReviewStatusName) {
        this.meetingReviewStatusName = meetingReviewStatusName;
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild an entry and newArray to
     * size arrays of them, and both just delegate.
     */
    public static final Creator<GetPigletReceivePreparePlanListItemRsp> CREATOR = new Creator<GetPigletReceivePreparePlanListItemRsp>() {
        @Override
        public GetPigletReceivePreparePlanListItemRsp createFromParcel(Parcel in) {
            return new GetPigletReceivePreparePlanListItemRsp(in);
        }

        @Override
        public GetPigletReceivePreparePlanListItemRsp[] newArray(int size) {
            return new GetPigletReceivePreparePlanListItemRsp[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: a field added, removed or moved here must be mirrored at
     * the same position in readFromParcel and the Parcel constructor, or every later field is read
     * into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a field that was never set reads back as null.
        dest.writeString(this.checkEndDate);
        dest.writeString(this.checkReviewStatus);
        dest.writeString(this.checkReviewStatusName);
        dest.writeString(this.checkStartDate);
        dest.writeString(this.checkStatus);
        dest.writeString(this.emptyStartDate);
        dest.writeString(this.meetingEndDate);
        dest.writeString(this.meetingReviewStatus);
        dest.writeString(this.meetingReviewStatusName);
        dest.writeString(this.meetingStartDate);
        dest.writeString(this.meetingStatus);
        dest.writeString(this.outPlanId);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);

        dest.writeString(this.examineFarmMan);
        dest.writeString(this.examineZqMan);

        // Lists go last; writeStringList marks a null list so that createStringArrayList returns
        // null on the other side, while an empty list comes back as a new empty ArrayList.
        dest.writeStringList(this.farmCodeName);
        dest.writeStringList(this.zqCodeName);
    }

    /**
     * Refills an existing instance from a parcel in the same order as the Parcel constructor; the
     * two bodies are duplicates and must change together.
     */
    public void readFromParcel(Parcel source) {
        this.checkEndDate = source.readString();
        this.checkReviewStatus = source.readString();
        this.checkReviewStatusName = source.readString();
        this.checkStartDate = source.readString();
        this.checkStatus = source.readString();
        this.emptyStartDate = source.readString();
        this.meetingEndDate = source.readString();
        this.meetingReviewStatus = source.readString();
        this.meetingReviewStatusName = source.readString();
        this.meetingStartDate = source.readString();
        this.meetingStatus = source.readString();
        this.outPlanId = source.readString();
        this.houseId = source.readString();
        this.houseName = source.readString();

        this.examineFarmMan = source.readString();
        this.examineZqMan = source.readString();

        // For a non-null list, createStringArrayList allocates a new ArrayList, so the list held
        // before is replaced rather than filled.
        this.farmCodeName = source.createStringArrayList();
        this.zqCodeName = source.createStringArrayList();


    }

    /**
     * Leaves every field null; values come from the setters.
     */
    public GetPigletReceivePreparePlanListItemRsp() {
    }

    /**
     * Called by CREATOR.createFromParcel; it reads fields in exactly the order writeToParcel
     * writes them.
     */
    protected GetPigletReceivePreparePlanListItemRsp(Parcel in) {
        this.checkEndDate = in.readString();
        this.checkReviewStatus = in.readString();
        this.checkReviewStatusName = in.readString();
        this.checkStartDate = in.readString();
        this.checkStatus = in.readString();
        this.emptyStartDate = in.readString();
        this.meetingEndDate = in.readString();
        this.meetingReviewStatus = in.readString();
        this.meetingReviewStatusName = in.readString();
        this.meetingStartDate = in.readString();
        this.meetingStatus = in.readString();
        this.outPlanId = in.readString();
        this.houseId = in.readString();
        this.houseName = in.readString();

        this.examineFarmMan = in.readString();
        this.examineZqMan = in.readString();

        this.farmCodeName = in.createStringArrayList();
        this.zqCodeName = in.createStringArrayList();
    }
}
