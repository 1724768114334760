/*
 * Response model for a submitted record. It holds a failure reason, the uploaded files as
 * RespDetailItem entries, and the farm and zq name lists. For both the scene check and the meeting
 * check it holds a status, a fail level, a delay reason, and the farm and zq examiners. Each item
 * carries an int displayOrder alongside the same file fields as the request's DetailListBean. All
 * members are plain accessors with no logic.
 */
package com.brireno.smartpig.module.input.buyPig.bean.resp;

import java.util.List;

public class RespGetSubmitedDetail {
    /**
     * Top-level failure text, separate from the per-check fail levels below.
     */
    private String failReason;
    /**
     * Package-private, unlike the other fields, so code in the same package can read it without
     * calling getList.
     */
    List<RespDetailItem> list;

    /**
     * These lists have the same names and types as DoCheckBean's, so a caller can pass them across
     * with the setters directly. The stored reference is returned, not a copy.
     */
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

    private List<String> farmCodeName;
    private List<String> zqCodeName;
    /**
     * The scene and meeting fields come in parallel sets: fail level, delay reason, farm examiner
     * and zq examiner, plus the statuses below.
     */
    private String sceneExamineFailLevel;
    private String meetingExamineFailLevel;
    private String meetingDelayReason;
    /**
     * The response has a meetingEndDate but no scene end date, while the request carries both
     * meetingEndDate and checkEndDate.
     */
    private String meetingEndDate;
    private String meetingExamineFarmMan;
    private String meetingExamineZqMan;
    private String sceneDelayReason;
    private String sceneExamineFarmMan;
    private String sceneExamineZqMan;
    /**
     * Statuses are strings, and no fixed set of values is enforced here.
     */
    private String sceneStatus;
    private String meetingStatus;

    public String getSceneExamineFailLevel() {
        return sceneExamineFailLevel;
    }

    public void setSceneExamineFailLevel(String sceneExamineFailLevel) {
        this.sceneExamineFailLevel = sceneExamineFailLevel;
    }

    public String getMeetingExamineFailLevel() {
        return meetingExamineFailLevel;
    }

    public void setMeetingExamineFailLevel(String meetingExamineFailLevel) {
        this.meetingExamineFailLevel = meetingExamineFailLevel;
    }

    public String getMeetingDelayReason() {
        return meetingDelayReason;
    }

    public void setMeetingDelayReason(String meetingDelayReason) {
        this.meetingDelayReason = meetingDelayReason;
    }

    public String getMeetingEndDate() {
        return meetingEndDate;
    }

    public void setMeetingEndDate(String meetingEndDate) {
        this.meetingEndDate = meetingEndDate;
    }

    public String getMeetingExamineFarmMan() {
        return meetingExamineFarmMan;
    }

    public void setMeetingExamineFarmMan(String meetingExamineFarmMan) {
        this.meetingExamineFarmMan = meetingExamineFarmMan;
    }

    public String getMeetingExamineZqMan() {
        return meetingExamineZqMan;
    }

    public void setMeetingExamineZqMan(String meetingExamineZqMan) {
        this.meetingExamineZqMan = meetingExamineZqMan;
    }

    public String getSceneDelayReason() {
        return sceneDelayReason;
    }

    public void setSceneDelayReason(String sceneDelayReason) {
        this.sceneDelayReason = sceneDelayReason;
    }

    public String getSceneExamineFarmMan() {
        return sceneExamineFarmMan;
    }

    public void setSceneExamineFarmMan(String sceneExamineFarmMan) {
        this.sceneExamineFarmMan = sceneExamineFarmMan;
    }

    public String getSceneExamineZqMan() {
        return sceneExamineZqMan;
    }

    public void setSceneExamineZqMan(String sceneExamineZqMan) {
        this.sceneExamineZqMan = sceneExamineZqMan;
    }

    public String getSceneStatus() {
        return sceneStatus;
    }

    public void setSceneStatus(String sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public List<RespDetailItem> getList() {
        return list;
    }

    public void setList(List<RespDetailItem> list) {
        this.list = list;
    }

    /**
     * One stored file as returned. It has the same fields as the request's DetailListBean plus
     * displayOrder.
     */
    public static class RespDetailItem {
        private String fileName;
        /**
         * An int, so it can never be null and reads 0 on a new instance until it is set.
         */
        private int displayOrder;
        private String ossUrl;
        private String uploadBigType;
        /**
         * Holds a subcategory key of the same kind as the request's uploadSubCategory.
         */
        private String uploadSubCategory;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public String getUploadBigType() {
            return uploadBigType;
        }

        public void setUploadBigType(String uploadBigType) {
            this.uploadBigType = uploadBigType;
        }

        public String getUploadSubCategory() {
            return uploadSubCategory;
        }

        public void setUploadSubCategory(String uploadSubCategory) {
            this.uploadSubCategory = uploadSubCategory;
        }
    }
}
