/*
 * Row of the electronic ear tag pairing list, linking an animal id and its ear tag to an
 * electronic tag. It carries the binding date both as a Date and as a display string, who created
 * the pairing and when, the pig type code with its text, a uid and an edit flag. Unlike
 * EarnocksItem it is not Serializable, so it cannot be passed whole as a Java-serialized value.
 * Every accessor is a plain getter or setter.
 */
package com.brireno.smartpig.entity.electronic;

import java.util.Date;

/**
 * 电子耳标-配对关系列表
 */

public class ElectronicEarnocksItem {

    /**
     * ageDa : 191
     * animalId : 421182719070248266
     * bindingDate : null
     * bindingDateStr : 2018-08-16 16:34:25
     * createMan : admin
     * createTime : 1534409665000
     * earnock : 20008503702
     * electronicEarnock : 421182719070240006
     * pigType : 21
     * pigTypeDesc : 母猪
     * uid : 07881886b1d71flng1WN
     */

    private int ageDa;
    private String animalId;
    /**
     * The sample shows bindingDate null while bindingDateStr holds the text, so code reading the
     * binding time may need bindingDateStr.
     */
    private Date bindingDate;
    private String bindingDateStr;
    private String createMan;
    /**
     * The sample gives createTime as a millisecond count, which is mapped onto a java.util.Date.
     */
    private Date createTime;
    private String earnock;
    private String electronicEarnock;
    private String pigType;
    private String pigTypeDesc;
    private String uid;
    /**
     * Edit permission kept as text, as in the other record types.
     */
    private String canEdit;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * ageDa is a primitive int, so when it is missing it reads as 0.
     */
    public int getAgeDa() {
        return ageDa;
    }

    public void setAgeDa(int ageDa) {
        this.ageDa = ageDa;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public Date getBindingDate() {
        return bindingDate;
    }

    public void setBindingDate(Date bindingDate) {
        this.bindingDate = bindingDate;
    }

    public String getBindingDateStr() {
        return bindingDateStr;
    }

    public void setBindingDateStr(String bindingDateStr) {
        this.bindingDateStr = bindingDateStr;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigTypeDesc() {
        return pigTypeDesc;
    }

    public void setPigTypeDesc(String pigTypeDesc) {
        this.pigTypeDesc = pigTypeDesc;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }
}
