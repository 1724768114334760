/*
 * Serializable record of one unbind history entry: who created it and when, the pig type, a
 * quantity, an identifier, and the unlock date kept both as raw text and as display text. The
 * nested DetailItemListBean is a separate holder for one tagged animal's identifiers: animal, ear
 * tag, electronic tag, main record, piglet and its own uid. The outer class holds no field of the
 * nested type, so a list of details has to be carried and serialized separately. Every member is a
 * plain getter/setter pair with no validation.
 */
package com.brireno.smartpig.entity.electronic;

import java.io.Serializable;
import java.util.Date;

public class EarnockUbindHisItem implements Serializable{

    /**
     * Kept as a String rather than a boolean, so the edit permission holds whatever text arrives;
     * ResUnbindListItem's sample shows "Y".
     */
    private String canEdit;

    private String createMan;

    /**
     * A java.util.Date here, whereas ResUnbindListItem keeps createTime as a String, so the same
     * payload does not map onto both types without a conversion.
     */
    private Date createTime;


    private String pigType;


    /**
     * Primitive int, so a missing quantity reads as 0 and cannot be told apart from a real zero.
     */
    private int quantity;


    private String uid;

    /**
     * unlockDate and unlockDateStr are both text and are set independently; nothing here keeps
     * them in step.
     */
    private String unlockDate;

    private String unlockDateStr;


    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnlockDate() {
        return unlockDate;
    }

    public void setUnlockDate(String unlockDate) {
        this.unlockDate = unlockDate;
    }

    public String getUnlockDateStr() {
        return unlockDateStr;
    }

    public void setUnlockDateStr(String unlockDateStr) {
        this.unlockDateStr = unlockDateStr;
    }

    /**
     * Static nested class with no link to an outer instance. It does not implement Serializable,
     * so it cannot ride along inside Java serialization of the outer object.
     */
    public static class DetailItemListBean {

        private String animalId;
        private String earnock;

        private String electronicEarnock;


        private String mainId;

        private String pigletId;

        /**
         * This detail row's own identifier, separate from the outer record's uid and from mainId.
         */
        private String uid;


        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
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


        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getPigletId() {
            return pigletId;
        }

        public void setPigletId(String pigletId) {
            this.pigletId = pigletId;
        }


    }
}
