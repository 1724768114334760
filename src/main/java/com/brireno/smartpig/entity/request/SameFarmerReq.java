/*
 * Holds a source string and a list of uids, both set-only, with the list stored by reference.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class SameFarmerReq {
    private String source;
    private List<String> uidList;

    public void setSource(String source) {
        this.source = source;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }
}
