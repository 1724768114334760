/*
 * Holds one entry of a cough page result: an arrangement type code with its display name, a
 * binding number, a uid, a quantity and a nested list of CoughBoxItem records. It is a plain
 * getter and setter bean with no logic, so every field stays null until a setter or a deserializer
 * fills it.
 */
package com.brireno.smartpig.entity.response;

import java.util.ArrayList;

public class CoughItem {
    private String arrangementType;
    private String arrangementTypeName;
    private String bindingNo;
    /**
     * The setter stores the caller's ArrayList reference and the getter returns that same
     * reference, so changes made through either side show up in this object.
     */
    private ArrayList<CoughBoxItem> list;
    /**
     * Integer rather than int, so a missing value stays null; unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer quantity;
    private String uid;

    public String getArrangementType() {
        return arrangementType;
    }

    public void setArrangementType(String arrangementType) {
        this.arrangementType = arrangementType;
    }

    public String getArrangementTypeName() {
        return arrangementTypeName;
    }

    public void setArrangementTypeName(String arrangementTypeName) {
        this.arrangementTypeName = arrangementTypeName;
    }

    public String getBindingNo() {
        return bindingNo;
    }

    public void setBindingNo(String bindingNo) {
        this.bindingNo = bindingNo;
    }

    public ArrayList<CoughBoxItem> getList() {
        return list;
    }

    public void setList(ArrayList<CoughBoxItem> list) {
        this.list = list;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
