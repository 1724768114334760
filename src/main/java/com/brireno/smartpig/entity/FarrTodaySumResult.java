/*
 * Holds summed litter figures: the count, live, healthy, weak, stillborn, mummified and total
 * piglets, abnormal litters, total litter weight, and black and non-black piglet counts. Every
 * value is stored as set, and none is computed from the others here.
 */
package com.brireno.smartpig.entity;

public class FarrTodaySumResult {

    /**
     * 分娩只数
     */
    private int farrCount;

    /**
     * 活仔数
     */
    private int livePiglets;

    /**
     * 总窝重
     */
    private double totalLitterWeight;

    /**
     * 健仔
     */
    private int healthyPiglets;

    /**
     * 弱仔
     */
    private int weakPiglets;

    /**
     * 死胎
     */
    private int stillborns;

    /**
     * 木乃伊
     */
    private int mummifiedPiglets;

    /**
     * 全窝异常
     */
    private int abnormalitys;

    /**
     * 总仔猪数
     */
    private int totalPiglets;

    /**
     * 黑仔数量
     */
    private Integer blackPiglets;

    /**
     * 非黑仔数量
     */
    private Integer nonBlackPiglets;

    public int getAbnormalitys() {
        return abnormalitys;
    }

    public void setAbnormalitys(int abnormalitys) {
        this.abnormalitys = abnormalitys;
    }

    public int getFarrCount() {
        return farrCount;
    }

    public void setFarrCount(int farrCount) {
        this.farrCount = farrCount;
    }

    public int getHealthyPiglets() {
        return healthyPiglets;
    }

    public void setHealthyPiglets(int healthyPiglets) {
        this.healthyPiglets = healthyPiglets;
    }

    /**
     * Returns the stored livePiglets. It is not worked out from healthyPiglets and weakPiglets, so
     * it can differ from their sum if set that way.
     */
    public int getLivePiglets() {
        return livePiglets;
    }

    public void setLivePiglets(int livePiglets) {
        this.livePiglets = livePiglets;
    }

    public int getMummifiedPiglets() {
        return mummifiedPiglets;
    }

    public void setMummifiedPiglets(int mummifiedPiglets) {
        this.mummifiedPiglets = mummifiedPiglets;
    }

    public int getStillborns() {
        return stillborns;
    }

    public void setStillborns(int stillborns) {
        this.stillborns = stillborns;
    }

    /**
     * A primitive double, so this reads 0.0 when the total weight was never set.
     */
    public double getTotalLitterWeight() {
        return totalLitterWeight;
    }

    public void setTotalLitterWeight(double totalLitterWeight) {
        this.totalLitterWeight = totalLitterWeight;
    }

    /**
     * Returns the stored total, not a sum of the other counts.
     */
    public int getTotalPiglets() {
        return totalPiglets;
    }

    public void setTotalPiglets(int totalPiglets) {
        this.totalPiglets = totalPiglets;
    }

    public int getWeakPiglets() {
        return weakPiglets;
    }

    public void setWeakPiglets(int weakPiglets) {
        this.weakPiglets = weakPiglets;
    }

    /**
     * Boxed, so this may return null where the int counts above read 0. Unboxing without a check
     * throws a NullPointerException.
     */
    public Integer getBlackPiglets() {
        return blackPiglets;
    }

    public void setBlackPiglets(Integer blackPiglets) {
        this.blackPiglets = blackPiglets;
    }

    public Integer getNonBlackPiglets() {
        return nonBlackPiglets;
    }

    public void setNonBlackPiglets(Integer nonBlackPiglets) {
        this.nonBlackPiglets = nonBlackPiglets;
    }
}
