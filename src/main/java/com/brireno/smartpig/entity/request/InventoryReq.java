/*
 * Bundles one inventory submission: before and after herd counts, a weight and total weight, an
 * inventory date, farm, company, house, unit and batch ids, a batch code, a uid, a document
 * number, an event type, and two lists of attachment and unit entries. Every field is written
 * through its own setter, and none is computed from another.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.AttachmentResultModel;
import com.brireno.smartpig.entity.EstWeightSubmitUnitList;
import java.util.List;

public class InventoryReq {
    /**
     * afterHerds and beforeHerds are primitive ints set separately; nothing here derives one from
     * the other or checks them, and unset counts read as 0.
     */
    private int afterHerds;
    /**
     * totalWeight and weight are independent doubles; the class does not compute totalWeight from
     * weight or any count, so the caller must keep them consistent.
     */
    private double totalWeight;
    private String inventoryDate;
    private double weight;
    private String farmId;
    private String companyId;
    private String houseId;
    private String unitId;
    private int beforeHerds;
    private String eventType;
    /**
     * Both list fields hold whatever reference the setter received, so later changes to the
     * caller's lists show in this request.
     */
    private List<AttachmentResultModel> pigAttachmentsReqs;
    private List<EstWeightSubmitUnitList> unitList;
    private String batchId;
    private String uid;
    private String batchCode;
    private String docNo;

    public void setAfterHerds(int afterHerds) {
        this.afterHerds = afterHerds;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBeforeHerds(int beforeHerds) {
        this.beforeHerds = beforeHerds;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Stores the attachment list as given, including null.
     */
    public void setPigAttachmentsReqs(List<AttachmentResultModel> pigAttachmentsReqs) {
        this.pigAttachmentsReqs = pigAttachmentsReqs;
    }

    /**
     * Stores the unit list as given, without copying.
     */
    public void setUnitList(List<EstWeightSubmitUnitList> unitList) {
        this.unitList = unitList;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }
}
