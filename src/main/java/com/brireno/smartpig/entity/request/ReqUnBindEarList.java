/*
 * Describes a batch of electronic ear tag unbindings for one farm and company: a pig type, a
 * quantity, an unlock date value and a list of items. Each item pairs an animal or piglet id with
 * an electronic tag. Values pass through setters and getters unchanged.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

/**
 * 解绑左栏请求参数
 */
public class ReqUnBindEarList {

    private String farmId;
    private String companyId;
    /**
     * A separate int, default 0; nothing here derives it from or checks it against the size of
     * eleEarsUnLockItemList.
     */
    private int quantity;
    private String pigType;
    private String unlockDate;//解绑跨度

    private List<EleEarsUnLockItemListBean> eleEarsUnLockItemList;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<EleEarsUnLockItemListBean> getEleEarsUnLockItemList() {
        return eleEarsUnLockItemList;
    }

    public void setEleEarsUnLockItemList(List<EleEarsUnLockItemListBean> eleEarsUnLockItemList) {
        this.eleEarsUnLockItemList = eleEarsUnLockItemList;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUnlockDate() {
        return unlockDate;
    }

    public void setUnlockDate(String unlockDate) {
        this.unlockDate = unlockDate;
    }

    /**
     * Static nested class, so items can be created without an outer request and then added to the
     * list.
     */
    public static class EleEarsUnLockItemListBean {

        /**
         * One field holds either an animal id or a piglet id; the class keeps no flag saying which
         * kind it is.
         */
        private String animalIdORPigletId;
        private String electronicEarnock;

        public String getAnimalIdORPigletId() {
            return animalIdORPigletId;
        }

        public void setAnimalIdORPigletId(String animalIdORPigletId) {
            this.animalIdORPigletId = animalIdORPigletId;
        }

        public String getElectronicEarnock() {
            return electronicEarnock;
        }

        public void setElectronicEarnock(String electronicEarnock) {
            this.electronicEarnock = electronicEarnock;
        }
    }
}
