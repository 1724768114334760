/*
 * Bundles one foster entry: two animal ids, farm, reason, date, head count and weight, plus a list
 * of piglet items with separate herd and head totals. Nothing here links the counts to the list,
 * so whoever fills the request keeps quantity, pigletQty, pigletHerds and totalHerds consistent
 * with pigletList.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;

import java.util.ArrayList;

public class FosterAddReq {

    //产母ID
    private String animalId;
    //农场ID
    private String farmId;
    //寄养原因
    private String fosterReason;
    //寄养头数
    private int quantity;
    //寄养日期
    private String fosterDate;

    //寄养仔猪窝数
    private int pigletHerds;

    //寄养仔猪集合
    private ArrayList<CommonQueryPigletsItem> pigletList;

    //寄养仔猪头数
    private int pigletQty;

    //总窝数
    private int totalHerds;
    /**
     * This is a primitive double, so a request built without setFosterWeight reports 0.0 rather
     * than null. No unit is recorded alongside it.
     */
    private double fosterWeight;
    //原始仔猪ID
    private String oldUid;
    //目标产母ID
    private String toAnimalId;

    public String getFosterDate() {
        return fosterDate;
    }

    public void setFosterDate(String fosterDate) {
        this.fosterDate = fosterDate;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFosterReason() {
        return fosterReason;
    }

    public void setFosterReason(String fosterReason) {
        this.fosterReason = fosterReason;
    }

    public double getFosterWeight() {
        return fosterWeight;
    }

    public void setFosterWeight(double fosterWeight) {
        this.fosterWeight = fosterWeight;
    }

    public String getOldUid() {
        return oldUid;
    }

    public void setOldUid(String oldUid) {
        this.oldUid = oldUid;
    }

    /**
     * The field is a primitive int, so it reads 0 until setQuantity is called. The same default
     * applies to pigletHerds, pigletQty and totalHerds.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getToAnimalId() {
        return toAnimalId;
    }

    public void setToAnimalId(String toAnimalId) {
        this.toAnimalId = toAnimalId;
    }

    public int getPigletHerds() {
        return pigletHerds;
    }

    public void setPigletHerds(int pigletHerds) {
        this.pigletHerds = pigletHerds;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this request. It is null until setPigletList is called.
     */
    public ArrayList<CommonQueryPigletsItem> getPigletList() {
        return pigletList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list also show up in this request.
     */
    public void setPigletList(ArrayList<CommonQueryPigletsItem> pigletList) {
        this.pigletList = pigletList;
    }

    public int getPigletQty() {
        return pigletQty;
    }

    public void setPigletQty(int pigletQty) {
        this.pigletQty = pigletQty;
    }

    public int getTotalHerds() {
        return totalHerds;
    }

    public void setTotalHerds(int totalHerds) {
        this.totalHerds = totalHerds;
    }
}
