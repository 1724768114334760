/*
 * Holds five integer totals with plain getters and setters; all start at 0, and each is stored
 * exactly as set, with nothing here relating matAllSum to matPrdSum or matResSum.
 */
package com.brireno.smartpig.entity;

public class MatToDaySumResult {
    private int matAllSum;
    private int matPrdSum;
    private int matResSum;
    /**
     * An int here, while MatListItem keeps its semenTimes as a String.
     */
    private int semenTimes;
    private int semenUseQuantity;

    public int getMatAllSum() {
        return matAllSum;
    }

    public void setMatAllSum(int matAllSum) {
        this.matAllSum = matAllSum;
    }

    public int getMatPrdSum() {
        return matPrdSum;
    }

    public void setMatPrdSum(int matPrdSum) {
        this.matPrdSum = matPrdSum;
    }

    public int getMatResSum() {
        return matResSum;
    }

    public void setMatResSum(int matResSum) {
        this.matResSum = matResSum;
    }

    public int getSemenTimes() {
        return semenTimes;
    }

    public void setSemenTimes(int semenTimes) {
        this.semenTimes = semenTimes;
    }

    public int getSemenUseQuantity() {
        return semenUseQuantity;
    }

    public void setSemenUseQuantity(int semenUseQuantity) {
        this.semenUseQuantity = semenUseQuantity;
    }
}
