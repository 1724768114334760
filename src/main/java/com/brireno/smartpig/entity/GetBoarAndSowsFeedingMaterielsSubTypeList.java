/*
 * One material sub-type row in a feeding form, shown by a multi-type list adapter that picks its
 * layout from getItemType. The material the user picks is kept in selectedItem, and
 * getRealQuantity derives the actual amount from that choice. calculateDifQuality compares the
 * actual amount with stdQuantity and stores the result as display text in difQuantity. That text
 * is not refreshed on its own, so calculateDifQuality must run again after the selection or its
 * weights change.
 */
package com.brireno.smartpig.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.math.BigDecimal;
import java.util.List;

public class GetBoarAndSowsFeedingMaterielsSubTypeList implements MultiItemEntity {
    private String difQuantity; //误差量
    private String materielSubType; //子类型编码
    private String materielSubTypeName; //子类型名称
    private List<GetBoarAndSowsFeedingMaterielsResultList> materielsList; //物料列表
    private double stdQuantity; //基础信息投用量
    private String feedType; //投料方式
    private String batchId;//批次号
    private String pigType;//猪类
    private double realQuantity;//实际用量
    /**
     * The chosen material; getRealQuantity returns 0 while this is null.
     */
    private GetBoarAndSowsFeedingMaterielsResultList selectedItem;
    private List<FeedingPigType> stdPigTypeList;
    /**
     * Starts true, so a new row accepts clicks until setClickAble(false) is called.
     */
    private boolean clickAble = true;

    public boolean isClickAble() {
        return clickAble;
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public String getDifQuantity() {
        return difQuantity;
    }

    public void setDifQuantity(String difQuantity) {
        this.difQuantity = difQuantity;
    }

    public String getMaterielSubType() {
        return materielSubType;
    }

    public void setMaterielSubType(String materielSubType) {
        this.materielSubType = materielSubType;
    }

    public String getMaterielSubTypeName() {
        return materielSubTypeName;
    }

    public void setMaterielSubTypeName(String materielSubTypeName) {
        this.materielSubTypeName = materielSubTypeName;
    }

    public List<GetBoarAndSowsFeedingMaterielsResultList> getMaterielsList() {
        return materielsList;
    }

    public void setMaterielsList(List<GetBoarAndSowsFeedingMaterielsResultList> materielsList) {
        this.materielsList = materielsList;
    }

    public double getStdQuantity() {
        return stdQuantity;
    }

    public void setStdQuantity(double stdQuantity) {
        this.stdQuantity = stdQuantity;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    /**
     * There are three cases: no selection gives 0, and a selection without a detail list gives the
     * stored realQuantity. Otherwise the result is the sum of every detail's input weight, and
     * setRealQuantity has no effect. An empty list sums to 0. Summing with BigDecimal.valueOf
     * turns weights 0.1 and 0.2 into 0.3, where plain double addition would give
     * 0.30000000000000004.
     */
    public double getRealQuantity() {
        if (getSelectedIte() == null) {
            return 0;
        }

        List<FeedingMaterialMspDetail> mspList = getSelectedIte().getMaterialMspDetails();
        if (mspList == null) {
            return realQuantity;
        }

        BigDecimal result = new BigDecimal("0");
        for (FeedingMaterialMspDetail item : mspList) {
            result = result.add(BigDecimal.valueOf(item.getInputWeight()));
        }
        return result.doubleValue();
    }

    public void setRealQuantity(double realQuantity) {
        this.realQuantity = realQuantity;
    }

    public GetBoarAndSowsFeedingMaterielsResultList getSelectedIte() {
        return selectedItem;
    }

    public void setSelectedIte(GetBoarAndSowsFeedingMaterielsResultList selectedIte) {
        this.selectedItem = selectedIte;
    }

    public List<FeedingPigType> getStdPigTypeList() {
        return stdPigTypeList;
    }

    public void setStdPigTypeList(List<FeedingPigType> stdPigTypeList) {
        this.stdPigTypeList = stdPigTypeList;
    }

    @Override
    public int getItemType() {
        // Only the exact text "standard" gives 35; null or any other feedType gives 38.
        return "standard".equals(feedType) ? 35 : 38;
    }

    /**
     * Each name is followed by one space, so types A and B give "A B " with a trailing space; a
     * null list gives an empty string.
     */
    public String getPigTypes(){
        if (stdPigTypeList == null){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0 ;i <stdPigTypeList.size() ;i++){
            sb.append(stdPigTypeList.get(i).getPigTypeName()).append(" ");
        }
        return sb.toString();
    }

    /**
     * A zero actual quantity clears the text instead of showing a difference. Otherwise the result
     * is actual minus standard. An actual of 12.5 against a standard of 10.0 gives 2.5 with an
     * explicit plus sign. A negative result gets its minus sign from BigDecimal itself. An exact
     * zero, such as 10.0 minus 10.0, prints 0.0 with no sign.
     */
    public void calculateDifQuality(){
        if (getRealQuantity() == 0){
            setDifQuantity("");
            return;
        }
        BigDecimal result = BigDecimal.valueOf(getRealQuantity()).subtract(BigDecimal.valueOf(stdQuantity));
        if (result.compareTo(BigDecimal.ZERO) > 0){
            setDifQuantity("差异(kg)+"+result);
        }else{
            setDifQuantity("差异(kg)"+result);
        }
    }
}
