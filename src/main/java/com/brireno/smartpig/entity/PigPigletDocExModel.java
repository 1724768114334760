package com.brireno.smartpig.entity;

public class PigPigletDocExModel {
    private String status;

    public String getStatus() {
        return status;
    }
}
