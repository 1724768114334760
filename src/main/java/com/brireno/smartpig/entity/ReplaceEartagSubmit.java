/*
 * Carries a single newEarnock string as a submit payload, with no format check.
 */
package com.brireno.smartpig.entity;

public class ReplaceEartagSubmit {
    /**
     * newEarnock
     */
    private String newEarnock;

    public String getNewEarnock() {
        return newEarnock;
    }

    public void setNewEarnock(String newEarnock) {
        this.newEarnock = newEarnock;
    }
}
