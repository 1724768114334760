/*
 * Mutable request holder for confirming gestation on a set of animals. It carries the farm, house
 * and batch, the gestation date, the confirmed and excluded animal ids, the receiving and
 * launching user ids, two attachment lists, and an embedded animal search request. Every setter
 * stores the given reference as is, and every getter returns it unchanged. Nothing here validates,
 * copies or reconciles the fields with each other.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

/**
 * GestationConfirm save request entity
 *
 */

public class GestationConfirmMainReq {
   private String farmId;
   private String gestationDate;
   /**
    * Animals to confirm; excludeAnimalIds is kept as a separate list, and nothing in this class
    * removes excluded ids from this one.
    */
   private ArrayList<String> animalIdList;
   private String receiveUserId;
   private String launchUserId;
   private String houseId;
   private ArrayList<String> excludeAnimalIds;
   private String batchId;
   /**
    * The receive and other attachment lists are two independent string lists; both stay null until
    * their setters are called.
    */
   private ArrayList<String> receiveAttachmentList;
   private ArrayList<String> otherAttachmentList;
   /**
    * Nested search filter; it is Parcelable, but this holder is not, so passing the whole request
    * between Android components needs some other serialization.
    */
   private GestationPostiveEarnockPageReq sowSearchReq;

    /**
     * Returns the stored list itself, so changes made by a caller show up inside this request.
     */
    public ArrayList<String> getAnimalIdList() {
        return animalIdList;
    }

    public void setAnimalIdList(ArrayList<String> animalIdList) {
        this.animalIdList = animalIdList;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getGestationDate() {
        return gestationDate;
    }

    public void setGestationDate(String gestationDate) {
        this.gestationDate = gestationDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getLaunchUserId() {
        return launchUserId;
    }

    public void setLaunchUserId(String launchUserId) {
        this.launchUserId = launchUserId;
    }

    public ArrayList<String> getOtherAttachmentList() {
        return otherAttachmentList;
    }

    public void setOtherAttachmentList(ArrayList<String> otherAttachmentList) {
        this.otherAttachmentList = otherAttachmentList;
    }

    public ArrayList<String> getReceiveAttachmentList() {
        return receiveAttachmentList;
    }

    public void setReceiveAttachmentList(ArrayList<String> receiveAttachmentList) {
        this.receiveAttachmentList = receiveAttachmentList;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public ArrayList<String> getExcludeAnimalIds() {
        return excludeAnimalIds;
    }

    public void setExcludeAnimalIds(ArrayList<String> excludeAnimalIds) {
        this.excludeAnimalIds = excludeAnimalIds;
    }

    public GestationPostiveEarnockPageReq getSowSearchReq() {
        return sowSearchReq;
    }

    public void setSowSearchReq(GestationPostiveEarnockPageReq sowSearchReq) {
        this.sowSearchReq = sowSearchReq;
    }
}
