/*
 * Describes one pen tag binding: a uid, the tag number, the pen number, the company, farm, house
 * and unit names, a combined house-and-unit name and the binding time. All fields are independent
 * strings with plain accessors. houseAndUnitName is stored as given and is not built from
 * houseName and unitName here.
 */
package com.brireno.smartpig.entity;

public class PigPenWithRfidNoRes {
    private String uid;
    /**
     * rfidNo and uid are separate values; neither is derived from the other here.
     */
    private String rfidNo;

    //栏位编号
    private String penNo;

    //所属公司，农场，猪舍，单元名称
    private String companyName;

    private String farmName;

    private String houseName;

    private String unitName;

    //所属猪舍及单元名称
    private String houseAndUnitName;


    /**
     * 绑定时间
     */
    private String bindingTime;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getHouseAndUnitName() {
        return houseAndUnitName;
    }

    public void setHouseAndUnitName(String houseAndUnitName) {
        this.houseAndUnitName = houseAndUnitName;
    }

    public String getPenNo() {
        return penNo;
    }

    public void setPenNo(String penNo) {
        this.penNo = penNo;
    }

    public String getRfidNo() {
        return rfidNo;
    }

    public void setRfidNo(String rfidNo) {
        this.rfidNo = rfidNo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returned as stored; no date parsing or formatting happens here.
     */
    public String getBindingTime() {
        return bindingTime;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }
}
