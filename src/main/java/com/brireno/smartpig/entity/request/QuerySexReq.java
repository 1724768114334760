/*
 * Earnock, farm and animal ids with getters only. With no setters or constructor they stay null
 * within this class.
 */
package com.brireno.smartpig.entity.request;

public class QuerySexReq {
    private String earnock;
    private String farmId;
    private String animalId;

    public String getEarnock() {
        return earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getAnimalId() {
        return animalId;
    }
}
