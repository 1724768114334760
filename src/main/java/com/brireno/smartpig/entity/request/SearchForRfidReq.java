/*
 * Filter for a paged search of pens and RFID tags, extending PageRequest. It narrows by farm,
 * house, unit and row, and by whether an RFID is already assigned. It takes one text term matched
 * against pen or RFID number, and a flag asking for company information in the result.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class SearchForRfidReq extends PageRequest{
    private String farmId;
    /**
     * Boxed Booleans here and in needCompanyInfo let null mean the flag is not sent.
     */
    private Boolean hadRfid;
    /**
     * Row is kept as text, so no numeric range applies here.
     */
    private String row;
    private String unitId;
    private String houseId;
    //查询条件 栏位/RFID
    private String penNoAndRfidNo;
    private Boolean needCompanyInfo;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Boolean getHadRfid() {
        return hadRfid;
    }

    public void setHadRfid(Boolean hadRfid) {
        this.hadRfid = hadRfid;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPenNoAndRfidNo() {
        return penNoAndRfidNo;
    }

    public void setPenNoAndRfidNo(String penNoAndRfidNo) {
        this.penNoAndRfidNo = penNoAndRfidNo;
    }

    public Boolean getNeedCompanyInfo() {
        return needCompanyInfo;
    }

    public void setNeedCompanyInfo(Boolean needCompanyInfo) {
        this.needCompanyInfo = needCompanyInfo;
    }
}
