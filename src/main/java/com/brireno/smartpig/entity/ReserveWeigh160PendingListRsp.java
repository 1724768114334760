/*
 * Read-only response that pairs a list of ReserveWeigh160PendingListItemRsp with a warningFlag
 * string and two int values; nothing here ties quantity to the size of the list.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ReserveWeigh160PendingListRsp {
    private List<ReserveWeigh160PendingListItemRsp> list;
    private String warningFlag;
    private int quantity;
    private int days;

    public List<ReserveWeigh160PendingListItemRsp> getList() {
        return list;
    }

    public String getWarningFlag() {
        return warningFlag;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getDays() {
        return days;
    }
}
