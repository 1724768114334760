/*
 * Wraps one list of batch id strings, exposed through a getter and a setter. The class is
 * Serializable and has no other logic.
 */
package com.brireno.smartpig.entity;

import java.io.Serializable;
import java.util.List;

public class CheckPigForGPStandardisationResult implements Serializable {
    /**
     * Package-private and null until set. The getter returns the same list.
     */
    List<String> hadReservedBatchIdList;

    public List<String> getHadReservedBatchIdList() {
        return hadReservedBatchIdList;
    }

    public void setHadReservedBatchIdList(List<String> hadReservedBatchIdList) {
        this.hadReservedBatchIdList = hadReservedBatchIdList;
    }
}
