/*
 * Returns a page of material totals. It extends PageResult for the paging data and adds a list of
 * FeedingMaterialItem rows. Each row names a material, its feed unit and base unit with their
 * display names, and a real and a standard quantity. Both unit-name getters turn null into an
 * empty string so callers can show them directly; every other field is returned as stored.
 */
package com.brireno.smartpig.entity.feedEntity;

import com.brireno.smartpig.entity.PageResult;

import java.util.List;

public class FeedingSummaryResultEntity extends PageResult {

    /**
     * The list is package-private and null until set; the paging fields come from PageResult.
     */
    List<FeedingMaterialItem> feedingMaterialItems;

    public List<FeedingMaterialItem> getFeedingMaterialItems() {
        return feedingMaterialItems;
    }

    public void setFeedingMaterialItems(List<FeedingMaterialItem> feedingMaterialItems) {
        this.feedingMaterialItems = feedingMaterialItems;
    }

    public static class FeedingMaterialItem {
        /**
         * Two unit codes are kept, feedUnit and baseUnit, and each has a matching display-name
         * field.
         */
        private String feedUnit;
        private String materialId;
        private String materialName;
        private String baseUnit;
        private double realQuantity;
        private String feedUnitName;
        private String baseUnitName;
        private double stdQuantity;

        public String getBaseUnit() {
            return baseUnit;
        }

        public void setBaseUnit(String baseUnit) {
            this.baseUnit = baseUnit;
        }

        public String getFeedUnit() {
            return feedUnit;
        }

        public void setFeedUnit(String feedUnit) {
            this.feedUnit = feedUnit;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public double getRealQuantity() {
            return realQuantity;
        }

        public void setRealQuantity(double realQuantity) {
            this.realQuantity = realQuantity;
        }

        public double getStdQuantity() {
            return stdQuantity;
        }

        public void setStdQuantity(double stdQuantity) {
            this.stdQuantity = stdQuantity;
        }

        public String getFeedUnitName() {
            // Returns "" for a missing name, so concatenating or displaying it never shows the
            // text null.
            return feedUnitName == null ? "" : feedUnitName;
        }

        public void setFeedUnitName(String feedUnitName) {
            this.feedUnitName = feedUnitName;
        }

        public String getBaseUnitName() {
            // Follows the same null-to-empty rule as getFeedUnitName.
            return baseUnitName == null ? "" : baseUnitName;
        }

        public void setBaseUnitName(String baseUnitName) {
            this.baseUnitName = baseUnitName;
        }
    }
}
