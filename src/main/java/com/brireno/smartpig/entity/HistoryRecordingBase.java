/*
 * Mutable pair of a uid and a list of history strings with a getter and setter each; the setter
 * stores the caller's list reference as given.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class HistoryRecordingBase {
    private String uid;
    private List<String> historyStr;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getHistoryStr() {
        return historyStr;
    }

    public void setHistoryStr(List<String> historyStr) {
        this.historyStr = historyStr;
    }
}
