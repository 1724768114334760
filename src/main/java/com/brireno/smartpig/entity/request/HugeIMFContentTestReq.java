/*
 * Holds one test record, namely an event date, piglet and animal ids, a numeric imfContent, a test
 * type and a farm id, filled through setters.
 */
package com.brireno.smartpig.entity.request;

public class HugeIMFContentTestReq {
    /**
     * eventDate is stored as the given string with no parsing.
     */
    private String eventDate;
    private String pigletId;
    private String animalId;
    /**
     * imfContent is a primitive double, so an unset value reads as 0.0 and cannot be told apart
     * from a real value of zero.
     */
    private double imfContent;
    private String testType;
    private String farmId;

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public void setImfContent(double imfContent) {
        this.imfContent = imfContent;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}
