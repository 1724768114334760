/*
 * Carries the filters for a boar list query, adding ear tag, electronic ear tag, farm, sow, status
 * strings, a mixed semen flag, and house, pen and pen number filters to the fields inherited from
 * PageRequest. Every accessor here is a direct pass-through with no validation. The two booleans
 * start false and the Strings start null.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class SemenQueryBoarReq extends PageRequest {

      private String earnock;
      private String farmId;
      private String electronicEarnock;
      private String sowAnimalId;
      /**
       * Held as one String despite the List in its name; any splitting into several values is left
       * to the code that reads it.
       */
      private String pigletStatusList;
      private String pigMultiStatusString;
      private boolean mixSemenFlag;
      private String houseId; //查询包含此栋舍的公猪列表
      private String penId; //查询包含此猪栏的公猪列表
      private boolean isLike; //查询栋舍列表时是否使用模糊查询
      private String pigPenNo;//查询猪栏列表

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getSowAnimalId() {
        return sowAnimalId;
    }

    public void setSowAnimalId(String sowAnimalId) {
        this.sowAnimalId = sowAnimalId;
    }

    public String getPigletStatusList() {
        return pigletStatusList;
    }

    public void setPigletStatusList(String pigletStatusList) {
        this.pigletStatusList = pigletStatusList;
    }

    public String getPigMultiStatusString() {
        return pigMultiStatusString;
    }

    public void setPigMultiStatusString(String pigMultiStatusString) {
        this.pigMultiStatusString = pigMultiStatusString;
    }

    public boolean isMixSemenFlag() {
        return mixSemenFlag;
    }

    public void setMixSemenFlag(boolean mixSemenFlag) {
        this.mixSemenFlag = mixSemenFlag;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Because the field is a boolean named isLike, JavaBean introspection sees this getter and
     * setLike as one property called like, not isLike, and tools that bind by property name use
     * like.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getPigPenNo() {
        return pigPenNo;
    }

    public void setPigPenNo(String pigPenNo) {
        this.pigPenNo = pigPenNo;
    }

    public String getPenId() {
        return penId;
    }

    public void setPenId(String penId) {
        this.penId = penId;
    }
}
