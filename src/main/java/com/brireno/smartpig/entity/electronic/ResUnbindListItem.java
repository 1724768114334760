/*
 * Unbind record with its detail lines. The header holds the edit flag, creator, creation time as
 * text, pig type, quantity, uid and unlock date in two forms, and each DetailItemListBean in
 * detailItemList names one tagged animal by animal id, ear tag, electronic tag, main record id and
 * piglet id. The sample above shows the payload shape, but the class is not Serializable and does
 * no checking of its own. Compared with EarnockUbindHisItem it keeps createTime as a String and
 * holds its details inside the record instead of in a separate, unconnected class.
 */
package com.brireno.smartpig.entity.electronic;

import java.util.List;

public class ResUnbindListItem {
    /**
     * canEdit : Y
     * createMan : erp
     * createTime : 2018-08-09 19:29
     * detailItemList : [{"animalId":"4211827180807850011","earnock":"60000013192","electronicEarnock":"421182718080781000","mainId":"190805320624550zV_m","pigletId":"91908010252650010017","uid":"190805320624550wPC"},{"animalId":"4211827180807920041","earnock":"58400040602","electronicEarnock":"421182718080781270","mainId":"190805320624550zV_m","pigletId":"91908010101650010040","uid":"190805320624550mH6"},{"animalId":"4211827180807920025","earnock":"58400040586","electronicEarnock":"421182718080781256","mainId":"190805320624550zV_m","pigletId":"91908010101650010024","uid":"190805320624550_mp"}]
     * pigType : b2bed8c89c65443e9110e05aeb65437d
     * quantity : 65
     * uid : 1908091923361383VL
     * unlockDate : 2018-08-19
     * unlockDateStr : 2018-08-19
     */

    private String canEdit;
    private String createMan;
    /**
     * Plain text; the sample shows minute precision, and nothing here parses it into a date.
     */
    private String createTime;
    private String pigType;
    /**
     * Primitive int, 0 when missing. The sample has quantity 65 with only three detail entries, so
     * quantity and the list size are not the same number.
     */
    private int quantity;
    private String uid;
    /**
     * The sample gives the same value for unlockDate and unlockDateStr, but the two are set
     * independently.
     */
    private String unlockDate;
    private String unlockDateStr;
    /**
     * Null until set, and stored without copying, so changes to the caller's list show through
     * here.
     */
    private List<DetailItemListBean> detailItemList;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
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

    public List<DetailItemListBean> getDetailItemList() {
        return detailItemList;
    }

    public void setDetailItemList(List<DetailItemListBean> detailItemList) {
        this.detailItemList = detailItemList;
    }

    /**
     * Static nested holder for one detail line. The sample details include a uid key, but this
     * class has no uid field, so that value is not kept here.
     */
    public static class DetailItemListBean {
        /**
         * animalId : 4211827180807850011
         * earnock : 60000013192
         * electronicEarnock : 421182718080781000
         * mainId : 190805320624550zV_m
         * pigletId : 91908010252650010017
         */

        private String animalId;
        private String earnock;
        private String electronicEarnock;
        /**
         * In the sample every detail of one record shares the same mainId.
         */
        private String mainId;
        private String pigletId;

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
