/*
 * Minimal lookup key naming an animal by id and by earnock; both are nullable strings, and this
 * class requires neither.
 */
package com.brireno.smartpig.entity.request;

public class BaseQueryC {

    private String animalId;
    private String earnock;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }
}
