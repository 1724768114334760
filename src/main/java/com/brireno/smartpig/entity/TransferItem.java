/*
 * Holds a flat record with status, people, date, location, count and weight fields, three
 * attachment lists, a batch leader list and two linking ids, all exposed through getters only.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;
import java.util.List;

public class TransferItem {
    /**
     * confirmStatus holds a code and confirmStatusName holds its display text; they are separate
     * fields, and nothing here keeps them in step.
     */
    private String confirmStatus;
    private String createTime;
    private String createManName;
    private String launchUserName;
    private String receiveUserName;
    private String transferDate;
    private String confirmStatusName;
    private String toHouseName;
    private String toBatchCode;
    /**
     * quantity and keepBatch are primitives and default to 0 and false when unset.
     */
    private int quantity;
    private String toUnitName;
    private List<String> launchAttachmentList;
    private List<String> receiveAttachmentList;
    private boolean keepBatch;
    /**
     * avgWeight and totalWeight are boxed Double, so they stay null when unset. Assigning a
     * getter's result to a double unboxes it and throws NullPointerException on null.
     */
    private Double avgWeight;
    private Double totalWeight;
    private String reserveSegment;
    /**
     * Declared as ArrayList, unlike the other lists, so its getter hands back the concrete type.
     */
    private ArrayList<String> batchLeaders;
    /**
     * Separate from the launch and receive lists; nothing here merges them or derives one from the
     * others.
     */
    private List<String> attachmentList;
    private String transferConfirmId;
    private String createMan;
    private String transferMainId;

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateManName() {
        return createManName;
    }

    public String getLaunchUserName() {
        return launchUserName;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getConfirmStatusName() {
        return confirmStatusName;
    }

    public String getToHouseName() {
        return toHouseName;
    }

    public String getToBatchCode() {
        return toBatchCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getToUnitName() {
        return toUnitName;
    }

    public List<String> getLaunchAttachmentList() {
        return launchAttachmentList;
    }

    public List<String> getReceiveAttachmentList() {
        return receiveAttachmentList;
    }

    public boolean isKeepBatch() {
        return keepBatch;
    }

    public Double getAvgWeight() {
        return avgWeight;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public String getReserveSegment() {
        return reserveSegment;
    }

    public ArrayList<String> getBatchLeaders() {
        return batchLeaders;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getTransferConfirmId() {
        return transferConfirmId;
    }

    public String getCreateMan() {
        return createMan;
    }

    public String getTransferMainId() {
        return transferMainId;
    }
}
