/*
 * Carries one value, the newly produced ear tag number, through a plain getter and setter.
 */
package com.brireno.smartpig.entity;

/**
 * 创建猪耳标
 */
public class CreateEarnockResult {
    // 新产生耳标号
    private String newEarnock;

    public String getNewEarnock() {
        return newEarnock;
    }

    public void setNewEarnock(String newEarnock) {
        this.newEarnock = newEarnock;
    }
}
