/*
 * Holds two id strings and a map of extra values typed as Object, so a reader has to cast each
 * value it takes out.
 */
package com.brireno.smartpig.entity;

import java.util.Map;

public class WorkOrderResult {
    private String executionTemplateId;
    private String bizId;
    private Map<String, Object> extInfo;

    public String getExecutionTemplateId() {
        return executionTemplateId;
    }

    public String getBizId() {
        return bizId;
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }
}
