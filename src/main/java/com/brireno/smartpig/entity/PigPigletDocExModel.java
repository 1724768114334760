/*
 * Read-only pair of a status string and a Date, with no setters.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

public class PigPigletDocExModel {
    private String status;
    private Date bthDate;

    public String getStatus() {
        return status;
    }

    public Date getBthDate() {
        return bthDate;
    }
}
