/*
 * Read-only entry with an sn, an aid, a status, and its sequences as one string rather than a
 * list.
 */
package com.brireno.smartpig.entity.response;

public class DailySnItem {
    private String sn;
    private String aid;
    private String sequences;
    private String status;

    public String getSn() {
        return sn;
    }

    public String getAid() {
        return aid;
    }

    public String getSequences() {
        return sequences;
    }

    public String getStatus() {
        return status;
    }
}
