/*
 * Mutable holder for one record's edit values: house, farm and animal ids, a uid, an earnock, a
 * primary and a secondary reason string, a handling method, a weight, a list of attachment
 * entries, a specialItem flag and a fillUserId. Values enter through the all-argument constructor
 * or the setters and leave through the getters. No method validates, copies or derives anything.
 * The outer object keeps whatever list reference it is given, and each attachment entry is a
 * separate mutable holder.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class DieBoarEditReq {

    private String houseId;
    private String uid;
    private String animalId;
    private String deathCullSecondaryReason;  //致死原因
    private String earnock;
    private String farmId;           //农场
    private String handleMethod;
    private String deatchCullReason;
    /**
     * weight is a primitive float, so an instance built with the no-argument constructor reports 0
     * rather than null until setWeight is called.
     */
    private float weight;
    private List<PigAttachmentsReqsBean> pigAttachmentsReqs;
    /**
     * specialItem is a boxed Boolean with three states (null, false, true), and a caller that
     * unboxes it must allow for null.
     */
    private Boolean specialItem;
    private String fillUserId;

    /**
     * Leaves every reference field null, including the attachment list, and weight at 0.
     */
    public DieBoarEditReq() {
    }

    /**
     * Parameter order differs from field order: houseId is the ninth argument, after weight, so a
     * positional call must place it there. Every field is assigned straight from its argument with
     * no null or range checks.
     */
    public DieBoarEditReq(String uid, String animalId, String deathCullSecondaryReason, String earnock, String farmId, String handleMethod, String deatchCullReason, float weight, String houseId, List<PigAttachmentsReqsBean> pigAttachmentsReqs, Boolean specialItem, String fillUserId) {
        this.houseId = houseId;
        this.uid = uid;
        this.animalId = animalId;
        this.deathCullSecondaryReason = deathCullSecondaryReason;
        this.earnock = earnock;
        this.farmId = farmId;
        this.handleMethod = handleMethod;
        this.deatchCullReason = deatchCullReason;
        this.weight = weight;
        this.pigAttachmentsReqs = pigAttachmentsReqs;
        this.specialItem = specialItem;
        this.fillUserId = fillUserId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getDeathCullSecondaryReason() {
        return deathCullSecondaryReason;
    }

    public void setDeathCullSecondaryReason(String deathCullSecondaryReason) {
        this.deathCullSecondaryReason = deathCullSecondaryReason;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public String getDeatchCullReason() {
        return deatchCullReason;
    }

    public void setDeatchCullReason(String deatchCullReason) {
        this.deatchCullReason = deatchCullReason;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this object too.
     */
    public List<PigAttachmentsReqsBean> getPigAttachmentsReqs() {
        return pigAttachmentsReqs;
    }

    /**
     * Stores the given reference as is, and a null argument leaves the field null.
     */
    public void setPigAttachmentsReqs(List<PigAttachmentsReqsBean> pigAttachmentsReqs) {
        this.pigAttachmentsReqs = pigAttachmentsReqs;
    }

    public Boolean getSpecialItem() {
        return specialItem;
    }

    public void setSpecialItem(Boolean specialItem) {
        this.specialItem = specialItem;
    }

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    /**
     * Attachment entry holding the fields of one stored file (names, size, type, masterId,
     * saveAddress, uploaded, uri) plus a pHash string. It implements no interfaces.
     */
    public static class PigAttachmentsReqsBean {

        private String uid;
        private String fileName;
        /**
         * fileSize is an int, so it defaults to 0 and cannot hold sizes above Integer.MAX_VALUE.
         */
        private int fileSize;
        private String fileType;
        private String masterId;
        private String realFileName;
        private String saveAddress;
        private String uploaded;
        private String uri;
        /**
         * pHash is not among the constructor arguments, so it stays null unless setpHash is
         * called.
         */
        private String pHash;

        public PigAttachmentsReqsBean() {
        }

        /**
         * Sets every field except pHash, and applies no checks to any argument.
         */
        public PigAttachmentsReqsBean(String uid, String fileName, int fileSize, String fileType, String masterId, String realFileName, String saveAddress, String uploaded, String uri) {
            this.uid = uid;
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.fileType = fileType;
            this.masterId = masterId;
            this.realFileName = realFileName;
            this.saveAddress = saveAddress;
            this.uploaded = uploaded;
            this.uri = uri;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public String getRealFileName() {
            return realFileName;
        }

        public void setRealFileName(String realFileName) {
            this.realFileName = realFileName;
        }

        public String getSaveAddress() {
            return saveAddress;
        }

        public void setSaveAddress(String saveAddress) {
            this.saveAddress = saveAddress;
        }

        public String getUploaded() {
            return uploaded;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getpHash() {
            return pHash;
        }

        public void setpHash(String pHash) {
            this.pHash = pHash;
        }
    }

}
