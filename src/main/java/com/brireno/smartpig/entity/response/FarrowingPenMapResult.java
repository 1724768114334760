/*
 * Describes one farrowing unit as a grid of pens: the unit id and name, the grid size in rows and
 * columns, a list of PenRow lines that each hold their PenInfo entries, and a UnitStockSummary
 * with totals for the unit. Each PenInfo carries its own rowNumber and columnNumber, so a screen
 * can place it in the totalRows by totalColumns grid. Nothing here checks that those numbers fall
 * inside the grid, or that rows or pens are sorted. All classes are plain beans and every field is
 * boxed, so any value may be null.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class FarrowingPenMapResult {
    /**
     * Rows of pens in the order they were set; no code here ties the size of this list to
     * totalRows.
     */
    private List<PenRow> lines;
    /**
     * Grid width and height are Integers, so a caller sizing an array from them must check for
     * null before unboxing.
     */
    private Integer totalColumns;
    private Integer totalRows;
    private String unitId;
    private String unitName;
    /**
     * Unit-wide totals, kept apart from the per-pen counts; this class does not add the pens up to
     * fill it.
     */
    private UnitStockSummary unitStock;

    public List<PenRow> getLines() {
        return lines;
    }

    public void setLines(List<PenRow> lines) {
        this.lines = lines;
    }

    public Integer getTotalColumns() {
        return totalColumns;
    }

    public void setTotalColumns(Integer totalColumns) {
        this.totalColumns = totalColumns;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public UnitStockSummary getUnitStock() {
        return unitStock;
    }

    public void setUnitStock(UnitStockSummary unitStock) {
        this.unitStock = unitStock;
    }

    /**
     * One pen in the grid, with the animal in it and its litter counts. rowNumber and columnNumber
     * are the only link from a pen to its cell, and they are stored without a range check against
     * totalRows or totalColumns.
     */
    public static class PenInfo {
        /**
         * animalId and earTag belong to the animal, and penId and penNumber to the pen; the four
         * are set independently.
         */
        private String animalId;
        private String breedLine;
        private Integer columnNumber;
        /**
         * The litter counts (deformed, farrowing, foster in and out, healthy, mummy, death, stock,
         * stillbirth and weak) are separate fields. None is computed from the others, so a sum
         * such as healthy plus weak is left to the caller and is not checked against pigletStock.
         */
        private Integer deformedCount;
        private String earTag;
        private Integer farrowingCount;
        private Integer fosterInCount;
        private Integer fosterOutCount;
        private Integer healthyPigletCount;
        private Integer mummyCount;
        private Integer parity;
        private String penId;
        private String penNumber;
        private Integer pigletDeathCount;
        private Integer pigletStock;
        /**
         * Unboxing a null Boolean throws NullPointerException, so test pregnant for null before
         * using it as a boolean.
         */
        private Boolean pregnant;
        private Integer rowNumber;
        /**
         * statusCode and statusName are separate strings set independently, so nothing keeps them
         * in step; statusDays is a third, independent value.
         */
        private String statusCode;
        private Integer statusDays;
        private String statusName;
        private Integer stillbirthCount;
        private Integer weakPigletCount;

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public String getBreedLine() {
            return breedLine;
        }

        public void setBreedLine(String breedLine) {
            this.breedLine = breedLine;
        }

        public Integer getColumnNumber() {
            return columnNumber;
        }

        public void setColumnNumber(Integer columnNumber) {
            this.columnNumber = columnNumber;
        }

        public Integer getDeformedCount() {
            return deformedCount;
        }

        public void setDeformedCount(Integer deformedCount) {
            this.deformedCount = deformedCount;
        }

        public String getEarTag() {
            return earTag;
        }

        public void setEarTag(String earTag) {
            this.earTag = earTag;
        }

        public Integer getFarrowingCount() {
            return farrowingCount;
        }

        public void setFarrowingCount(Integer farrowingCount) {
            this.farrowingCount = farrowingCount;
        }

        public Integer getFosterInCount() {
            return fosterInCount;
        }

        public void setFosterInCount(Integer fosterInCount) {
            this.fosterInCount = fosterInCount;
        }

        public Integer getFosterOutCount() {
            return fosterOutCount;
        }

        public void setFosterOutCount(Integer fosterOutCount) {
            this.fosterOutCount = fosterOutCount;
        }

        public Integer getHealthyPigletCount() {
            return healthyPigletCount;
        }

        public void setHealthyPigletCount(Integer healthyPigletCount) {
            this.healthyPigletCount = healthyPigletCount;
        }

        public Integer getMummyCount() {
            return mummyCount;
        }

        public void setMummyCount(Integer mummyCount) {
            this.mummyCount = mummyCount;
        }

        public Integer getParity() {
            return parity;
        }

        public void setParity(Integer parity) {
            this.parity = parity;
        }

        public String getPenId() {
            return penId;
        }

        public void setPenId(String penId) {
            this.penId = penId;
        }

        public String getPenNumber() {
            return penNumber;
        }

        public void setPenNumber(String penNumber) {
            this.penNumber = penNumber;
        }

        public Integer getPigletDeathCount() {
            return pigletDeathCount;
        }

        public void setPigletDeathCount(Integer pigletDeathCount) {
            this.pigletDeathCount = pigletDeathCount;
        }

        public Integer getPigletStock() {
            return pigletStock;
        }

        public void setPigletStock(Integer pigletStock) {
            this.pigletStock = pigletStock;
        }

        public Boolean getPregnant() {
            return pregnant;
        }

        public void setPregnant(Boolean pregnant) {
            this.pregnant = pregnant;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public Integer getStatusDays() {
            return statusDays;
        }

        public void setStatusDays(Integer statusDays) {
            this.statusDays = statusDays;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public Integer getStillbirthCount() {
            return stillbirthCount;
        }

        public void setStillbirthCount(Integer stillbirthCount) {
            this.stillbirthCount = stillbirthCount;
        }

        public Integer getWeakPigletCount() {
            return weakPigletCount;
        }

        public void setWeakPigletCount(Integer weakPigletCount) {
            this.weakPigletCount = weakPigletCount;
        }
    }

    /**
     * One line of pens: line is its label and pens holds its PenInfo entries. penCount and
     * pigCount are stored totals that are not computed from pens, so penCount is not guaranteed to
     * equal pens.size().
     */
    public static class PenRow {
        private String line;
        private Integer penCount;
        private List<PenInfo> pens;
        private Integer pigCount;

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public Integer getPenCount() {
            return penCount;
        }

        public void setPenCount(Integer penCount) {
            this.penCount = penCount;
        }

        public List<PenInfo> getPens() {
            return pens;
        }

        public void setPens(List<PenInfo> pens) {
            this.pens = pens;
        }

        public Integer getPigCount() {
            return pigCount;
        }

        public void setPigCount(Integer pigCount) {
            this.pigCount = pigCount;
        }
    }

    /**
     * Totals for the whole unit. avgAlivePigletPerLitter is stored as given and is not derived
     * from sowCount or the piglet counts, so no division happens in this class.
     */
    public static class UnitStockSummary {
        private Double avgAlivePigletPerLitter;
        /**
         * This has the same name as the PenInfo field but sits at unit level; the class does not
         * check that it equals the sum over the pens.
         */
        private Integer pigletDeathCount;
        private Integer sowCount;
        /**
         * suckedPigletCount and sucklingPigletCount are separate fields with no link between them
         * here.
         */
        private Integer suckedPigletCount;
        private Integer sucklingPigletCount;

        public Double getAvgAlivePigletPerLitter() {
            return avgAlivePigletPerLitter;
        }

        public void setAvgAlivePigletPerLitter(Double avgAlivePigletPerLitter) {
            this.avgAlivePigletPerLitter = avgAlivePigletPerLitter;
        }

        public Integer getPigletDeathCount() {
            return pigletDeathCount;
        }

        public void setPigletDeathCount(Integer pigletDeathCount) {
            this.pigletDeathCount = pigletDeathCount;
        }

        public Integer getSowCount() {
            return sowCount;
        }

        public void setSowCount(Integer sowCount) {
            this.sowCount = sowCount;
        }

        public Integer getSuckedPigletCount() {
            return suckedPigletCount;
        }

        public void setSuckedPigletCount(Integer suckedPigletCount) {
            this.suckedPigletCount = suckedPigletCount;
        }

        public Integer getSucklingPigletCount() {
            return sucklingPigletCount;
        }

        public void setSucklingPigletCount(Integer sucklingPigletCount) {
            this.sucklingPigletCount = sucklingPigletCount;
        }
    }
}
