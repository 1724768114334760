/*
 * Wraps the single boolean of a check reply; because it is primitive, it reads false when the
 * reply never sets it.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

public class RespCheckResult {

    /**
     * checkResult : true
     */

    private boolean checkResult;

    public boolean isCheckResult() {
        return checkResult;
    }

    public void setCheckResult(boolean checkResult) {
        this.checkResult = checkResult;
    }
}
