/*
 * One line of a gestation delete request: an animal id, its earnock and a uid, held as plain
 * strings with pass-through accessors.
 */
package com.brireno.smartpig.entity.request;

public class GestationLineInfo {
    private String animalId;
    private String earnock;
    private String uid;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
