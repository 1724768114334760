/*
 * Read-only binding info made of an sn, an aid and a list of sequence strings; getSequenceList
 * hands out the stored list itself, so changes to it alter this object.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughBoxBindInfoDetail {
    private String sn;
    private String aid;
    private List<String> sequenceList;

    public String getSn() {
        return sn;
    }

    public String getAid() {
        return aid;
    }

    public List<String> getSequenceList() {
        return sequenceList;
    }
}
