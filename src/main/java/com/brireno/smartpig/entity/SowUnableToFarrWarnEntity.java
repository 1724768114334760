/*
 * Result holder that carries a needWarn flag, a single warning message and a list of warning
 * messages. needWarn defaults to false and both message fields start null until set. No link is
 * enforced between the flag and the messages.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SowUnableToFarrWarnEntity {

    private String warnMsg;
    private boolean needWarn;
    private List<String> warnMsgList;

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public boolean isNeedWarn() {
        return needWarn;
    }

    public void setNeedWarn(boolean needWarn) {
        this.needWarn = needWarn;
    }

    public List<String> getWarnMsgList() {
        return warnMsgList;
    }

    public void setWarnMsgList(List<String> warnMsgList) {
        this.warnMsgList = warnMsgList;
    }
}
