/*
 * Query parameters for semen scrap records, added to what PageRequest provides: an earNock, a
 * farmId and a scrapDate, all kept as Strings with no format check here.
 */
package com.brireno.smartpig.entity;

public class SemenScrapQryReqEntity extends PageRequest {
    private String earNock;
    private String farmId;
    private String scrapDate;

    public String getEarNock() {
        return earNock;
    }

    public void setEarNock(String earNock) {
        this.earNock = earNock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }
}
