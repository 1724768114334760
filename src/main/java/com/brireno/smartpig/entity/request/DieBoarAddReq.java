/*
 * Gathers what is recorded for one death or cull entry: the animal, farm and house, the date, the
 * reasons, the handling method, the weight, an optional GetSalePigTotalItem and a list of attached
 * files described by the nested PigAttachmentsReqsBean. It can be filled field by field after the
 * no-argument constructor or in one call through the twelve-argument constructor. Both paths lead
 * to the same plain getters and setters, which do no validation.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.GetSalePigTotalItem;

import java.util.List;

public class DieBoarAddReq {

    private String animalId;
    private String deathCullSecondaryReason;
    private String earnock;
    private String farmId;
    private String handleMethod;
    private String deatchCullReason;
    /**
     * This is a primitive float, so an unset weight reads as 0 rather than null.
     */
    private float weight;
    /**
     * This stores the caller's list reference without copying it in either the setter or the
     * constructor. It stays null when no attachments are given.
     */
    private List<PigAttachmentsReqsBean> pigAttachmentsReqs;
    private String deathCullDate;
    private String houseId;
    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when never set.
     * Unboxing it directly throws when it is null.
     */
    private Boolean specialItem;
    /**
     * This is not among the constructor arguments, so it stays null unless setVirtualInvItem is
     * called after construction.
     */
    private GetSalePigTotalItem virtualInvItem;
    private String fillUserId;

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    public GetSalePigTotalItem getVirtualInvItem() {
        return virtualInvItem;
    }

    public void setVirtualInvItem(GetSalePigTotalItem virtualInvItem) {
        this.virtualInvItem = virtualInvItem;
    }

    public DieBoarAddReq() {
    }

    /**
     * Assigns each of the twelve arguments to the field of the same name and leaves virtualInvItem
     * null. Argument order matters because many adjacent parameters are Strings, so swapping two
     * of them would still compile.
     */
    public DieBoarAddReq(String animalId, String deathCullSecondaryReason, String earnock, String farmId, String handleMethod, String deatchCullReason, float weight, List<PigAttachmentsReqsBean> pigAttachmentsReqs, String deathCullDate, String houseId, Boolean specialItem, String fillUserId) {
        this.animalId = animalId;
        this.deathCullSecondaryReason = deathCullSecondaryReason;
        this.earnock = earnock;
        this.farmId = farmId;
        this.handleMethod = handleMethod;
        this.deatchCullReason = deatchCullReason;
        this.weight = weight;
        this.pigAttachmentsReqs = pigAttachmentsReqs;
        this.deathCullDate = deathCullDate;
        this.houseId = houseId;
        this.specialItem = specialItem;
        this.fillUserId = fillUserId;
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

    public List<PigAttachmentsReqsBean> getPigAttachmentsReqs() {
        return pigAttachmentsReqs;
    }

    public void setPigAttachmentsReqs(List<PigAttachmentsReqsBean> pigAttachmentsReqs) {
        this.pigAttachmentsReqs = pigAttachmentsReqs;
    }

    public String getDeathCullDate() {
        return deathCullDate;
    }

    public void setDeathCullDate(String deathCullDate) {
        this.deathCullDate = deathCullDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public Boolean getSpecialItem() {
        return specialItem;
    }

    public void setSpecialItem(Boolean specialItem) {
        this.specialItem = specialItem;
    }

    /**
     * This is a static nested class, so it can be built without a DieBoarAddReq instance. Each
     * element describes one attached file by its name, size, type, real name, save address,
     * uploaded marker, uri and pHash.
     */
    public static class PigAttachmentsReqsBean {
        private String pHash;

        private String fileName;
        /**
         * The file size is a float that reads 0 when not set, and no unit is fixed here.
         */
        private float fileSize;
        private String fileType;
        private String realFileName;
        private String saveAddress;
        /**
         * uploaded is a string rather than a boolean, so whatever marker it carries is stored
         * verbatim.
         */
        private String uploaded;
        private String uri;


        public PigAttachmentsReqsBean() {
        }

        /**
         * Sets seven of the eight fields and leaves pHash null, so pHash can only be set
         * afterwards through setpHash.
         */
        public PigAttachmentsReqsBean(String fileName, float fileSize, String fileType, String realFileName, String saveAddress, String uploaded, String uri) {
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.fileType = fileType;
            this.realFileName = realFileName;
            this.saveAddress = saveAddress;
            this.uploaded = uploaded;
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public float getFileSize() {
            return fileSize;
        }

        public void setFileSize(float fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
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

        /**
         * The accessor names keep the field's lowercase p, so the pair is getpHash and setpHash
         * rather than getPHash.
         */
        public String getpHash() {
            return pHash;
        }

        public void setpHash(String pHash) {
            this.pHash = pHash;
        }
    }
}
