/*
 * Request object that gathers one submission. It holds the scene and meeting delay reasons, their
 * end dates and statuses, the farm, house and outPlanId identifiers, an emptyStartDate, and a list
 * of uploaded-file entries. Each DetailListBean pairs a file name and ossUrl with an uploadBigType
 * string and an uploadSubCategory string. All members are plain fields with getters and setters,
 * so no call order is enforced and every field stays null until it is set.
 */
package com.brireno.smartpig.module.input.buyPig.bean.req;

import java.util.Date;
import java.util.List;

public class PigletReceivePrepareSubmitFileReq {

    /**
     * 现场核定原因
     */
    private String sceneDelayReason;
    /**
     * 会议核定原因
     */
    private String meetingDelayReason;
    /**
     * 会议核定完成时间
     */
    private String meetingEndDate;
    /**
     * 现场核定完成时间
     */
    private String checkEndDate;

    /**
     * Uploaded-file entries. This stays null until setDetailList is called, and the list reference
     * passed in is stored as is.
     */
    private List<DetailListBean> detailList;
    /**
     * The only date-typed field here. The end dates above are strings, so their format is left to
     * whoever sets them.
     */
    private Date emptyStartDate;
    private String farmId;
    private String houseId;
    /**
     * meetingStatus and sceneStatus are free strings, and no values are checked here.
     */
    private String meetingStatus;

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

    public String getSceneDelayReason() {
        return sceneDelayReason;
    }

    public void setSceneDelayReason(String sceneDelayReason) {
        this.sceneDelayReason = sceneDelayReason;
    }

    public String getCheckEndDate() {
        return checkEndDate;
    }

    public void setCheckEndDate(String checkEndDate) {
        this.checkEndDate = checkEndDate;
    }

    private String outPlanId;
    private String sceneStatus;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public Date getEmptyStartDate() {
        return emptyStartDate;
    }

    public void setEmptyStartDate(Date emptyStartDate) {
        this.emptyStartDate = emptyStartDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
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

    public String getSceneStatus() {
        return sceneStatus;
    }

    public void setSceneStatus(String sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    /**
     * One uploaded file: its name, its ossUrl, and the two category strings.
     */
    public static class DetailListBean {
        /**
         * fileName : string
         * ossUrl : string
         * uploadBigType : string
         * uploadSubCategory : string
         */

        private String fileName;
        private String ossUrl;
        /**
         * Both type fields are plain strings, so any value is accepted. The block comment below
         * lists the same keys that UploadSubCategory declares as constants.
         */
        private String uploadBigType;
    /*死尾：si_wei
    通风 ：tong_feng
    栋内栏位：zhong_lan
    过氧化剂要：guo_hui_ji_yao
    供暖：gong_bao_nuan
    漏粉：lou_fen
    自检表：check_list*/
        private String uploadSubCategory;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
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
