/*
 * Holds a response with one nested item that carries two counts, a batch quantity and an animal
 * quantity. The outer object only wraps that item, so callers reach the counts through
 * getEstrusInductionSumItem() and must handle a null item.
 */
package com.brireno.smartpig.entity.estrusInduction;

public class RespEstrusInductionSum {

    private EstrusInductionSumItemBean estrusInductionSumItem;

    public EstrusInductionSumItemBean getEstrusInductionSumItem() {
        return estrusInductionSumItem;
    }

    public void setEstrusInductionSumItem(EstrusInductionSumItemBean estrusInductionSumItem) {
        this.estrusInductionSumItem = estrusInductionSumItem;
    }

    public static class EstrusInductionSumItemBean {

        /**
         * Both counts are boxed Integer, so an absent count stays null rather than becoming zero.
         */
        private Integer batchQuantity;
        private Integer animalQuantity;

        public Integer getBatchQuantity() {
            return batchQuantity;
        }

        public void setBatchQuantity(Integer batchQuantity) {
            this.batchQuantity = batchQuantity;
        }

        public Integer getAnimalQuantity() {
            return animalQuantity;
        }

        public void setAnimalQuantity(Integer animalQuantity) {
            this.animalQuantity = animalQuantity;
        }
    }
}
