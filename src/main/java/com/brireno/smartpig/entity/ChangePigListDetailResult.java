/*
 * Holds two lists of transfer rows, one for transfers out and one for transfers in, and both lists
 * use the same TransferListBean shape. Each row carries house and unit names, two transfer ids,
 * and several counts split by kind and level. Every field is read through a getter; none has a
 * setter.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ChangePigListDetailResult {
    private List<TransferListBean> transferOutList;
    /**
     * Both lists share one row type, so code that renders a row can serve either direction.
     */
    private List<TransferListBean> transferInList;

    public List<TransferListBean> getTransferOutList() {
        return transferOutList;
    }

    public List<TransferListBean> getTransferInList() {
        return transferInList;
    }

    public static class TransferListBean {
        private String houseName;
        private String transferId;
        private String unitName;
        /**
         * All counts are primitive ints, so an absent count reads as 0, and a row cannot tell zero
         * apart from missing.
         */
        private int quantity;
        private int pigletQty;
        private String transferMainId;
        private int sowQuantity;
        private int boarQuantity;
        private boolean backcrossFlag;
        /**
         * quantityA and quantityB are stored apart from quantity; the class computes no sum and
         * does not check that they add up to it.
         */
        private int quantityA;
        private int quantityB;

        public String getHouseName() {
            return houseName;
        }

        public String getTransferId() {
            return transferId;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getPigletQty() {
            return pigletQty;
        }

        public String getTransferMainId() {
            return transferMainId;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public boolean isBackcrossFlag() {
            return backcrossFlag;
        }

        public int getQuantityA() {
            return quantityA;
        }

        public int getQuantityB() {
            return quantityB;
        }
    }
}
