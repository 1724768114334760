/*
 * Carries one sow's litter values (litterWeight, piglet counts, farrDate, abnormalId, farrUserId)
 * together with Begin/End filter values, all as plain fields with getters and setters and no
 * validation. Record values such as litterWeight and the four int counts are primitives, so an
 * unset one reads as 0 and cannot be told from an explicit zero. The averages, validPiglets, the
 * black and non-black counts and every Begin/End pair are boxed, so they read null until set.
 * Dates are held as strings whose format is left to the code that fills them.
 */
package com.brireno.smartpig.entity;

/**
 * Extends PageRequest, so whatever that base class holds travels in the same object as these
 * fields.
 */
public class FarrReqEntity extends PageRequest{
    /**
     * 异常数
     */
    private int abnormalitys;

    /**
     * 母猪ID
     */
    private String animalId;

    /**
     * 母猪代码
     */
    private String earnock;

    /**
     * houseId, farmId and companyId are independent strings. Nothing here checks that they belong
     * together.
     */
    private String houseId;

    private String farmId;

    private String companyId;

    /**
     * A primitive double, so an unset litterWeight reads as 0.0, never null.
     */
    private double litterWeight;

    /**
     * The four counts below are int. Each defaults to 0, and the setters store any value,
     * negatives included, unchecked.
     */
    private int healthyPiglets;

    private int weakPiglets;

    private int stillborns;

    private int mummifiedPiglets;

    private String uid;

    /**
     * farrDate is a string here, unlike the Date used in FarrResultEntity.FarrInfoEntity. Any
     * conversion between the two happens outside this class.
     */
    private String farrDate;

    private String unitId;

    /**
     * The three averages are boxed Double, so null means not set, in contrast to the primitive
     * counts above.
     */
    private Double abnormalitysAvgWeight;

    private Double healthyAvgWeight;

    private Double weakAvgWeight;

    /**
     * Each Begin/End pair is boxed and stored unchecked. Null means no value, and a begin larger
     * than its end is kept as given, for example stillbornsBegin 5 with stillbornsEnd 2.
     */
    private Integer mummifiedPigletsBegin;

    private Integer mummifiedPigletsEnd;

    private Integer stillbornsBegin;

    private Integer stillbornsEnd;

    private Integer weakPigletsBegin;

    private Integer weakPigletsEnd;

    /**
     * The farrDate pair is string-typed like farrDate itself, so the two values are neither parsed
     * nor compared here.
     */
    private String farrDateBegin;

    private String farrDateEnd;
    private Integer abnormalitysBegin;
    private Integer abnormalitysEnd;
    private Integer healthyPigletsBegin;
    private Integer healthyPigletsEnd ;

    /**
     * abnormalId and farrUserId are stored as the strings given, with no lookup.
     */
    private String abnormalId;
    private String farrUserId;

    /**
     * 有效仔数
     */
    private Integer validPiglets;

    /**
     * 黑仔数量
     */
    private Integer blackPiglets;

    /**
     * 非黑仔数量
     */
    private Integer nonBlackPiglets;

    /**
     * The black and non-black pairs follow the same nullable, unchecked pattern as the other
     * Begin/End fields.
     */
    private Integer blackPigletsBegin;

    private Integer blackPigletsEnd;

    private Integer nonBlackPigletsBegin;

    private Integer nonBlackPigletsEnd;

    /**
     * Returns 0 when abnormalitys was never set, because the field is a primitive int.
     */
    public int getAbnormalitys() {
        return abnormalitys;
    }

    public void setAbnormalitys(int abnormalitys) {
        this.abnormalitys = abnormalitys;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarrDate() {
        return farrDate;
    }

    public void setFarrDate(String farrDate) {
        this.farrDate = farrDate;
    }

    public int getHealthyPiglets() {
        return healthyPiglets;
    }

    public void setHealthyPiglets(int healthyPiglets) {
        this.healthyPiglets = healthyPiglets;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Returns 0.0 when never set. Unlike the Double averages, it can never be null.
     */
    public double getLitterWeight() {
        return litterWeight;
    }

    public void setLitterWeight(double litterWeight) {
        this.litterWeight = litterWeight;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getWeakPiglets() {
        return weakPiglets;
    }

    public void setWeakPiglets(int weakPiglets) {
        this.weakPiglets = weakPiglets;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * May return null. Callers that unbox it to a double must check first, or a
     * NullPointerException is thrown.
     */
    public Double getAbnormalitysAvgWeight() {
        return abnormalitysAvgWeight;
    }

    public void setAbnormalitysAvgWeight(Double abnormalitysAvgWeight) {
        this.abnormalitysAvgWeight = abnormalitysAvgWeight;
    }

    public Double getHealthyAvgWeight() {
        return healthyAvgWeight;
    }

    public void setHealthyAvgWeight(Double healthyAvgWeight) {
        this.healthyAvgWeight = healthyAvgWeight;
    }

    public Double getWeakAvgWeight() {
        return weakAvgWeight;
    }

    public void setWeakAvgWeight(Double weakAvgWeight) {
        this.weakAvgWeight = weakAvgWeight;
    }

    /**
     * Nullable, like every Begin/End getter. A null here is distinct from a value of 0.
     */
    public Integer getAbnormalitysBegin() {
        return abnormalitysBegin;
    }

    public void setAbnormalitysBegin(Integer abnormalitysBegin) {
        this.abnormalitysBegin = abnormalitysBegin;
    }

    public Integer getAbnormalitysEnd() {
        return abnormalitysEnd;
    }

    public void setAbnormalitysEnd(Integer abnormalitysEnd) {
        this.abnormalitysEnd = abnormalitysEnd;
    }

    public String getFarrDateBegin() {
        return farrDateBegin;
    }

    public void setFarrDateBegin(String farrDateBegin) {
        this.farrDateBegin = farrDateBegin;
    }

    public String getFarrDateEnd() {
        return farrDateEnd;
    }

    public void setFarrDateEnd(String farrDateEnd) {
        this.farrDateEnd = farrDateEnd;
    }

    public Integer getHealthyPigletsBegin() {
        return healthyPigletsBegin;
    }

    public void setHealthyPigletsBegin(Integer healthyPigletsBegin) {
        this.healthyPigletsBegin = healthyPigletsBegin;
    }

    public Integer getHealthyPigletsEnd() {
        return healthyPigletsEnd;
    }

    public void setHealthyPigletsEnd(Integer healthyPigletsEnd) {
        this.healthyPigletsEnd = healthyPigletsEnd;
    }

    public Integer getMummifiedPigletsBegin() {
        return mummifiedPigletsBegin;
    }

    public void setMummifiedPigletsBegin(Integer mummifiedPigletsBegin) {
        this.mummifiedPigletsBegin = mummifiedPigletsBegin;
    }

    public Integer getMummifiedPigletsEnd() {
        return mummifiedPigletsEnd;
    }

    public void setMummifiedPigletsEnd(Integer mummifiedPigletsEnd) {
        this.mummifiedPigletsEnd = mummifiedPigletsEnd;
    }

    public Integer getStillbornsBegin() {
        return stillbornsBegin;
    }

    public void setStillbornsBegin(Integer stillbornsBegin) {
        this.stillbornsBegin = stillbornsBegin;
    }

    public Integer getStillbornsEnd() {
        return stillbornsEnd;
    }

    public void setStillbornsEnd(Integer stillbornsEnd) {
        this.stillbornsEnd = stillbornsEnd;
    }

    public Integer getWeakPigletsBegin() {
        return weakPigletsBegin;
    }

    public void setWeakPigletsBegin(Integer weakPigletsBegin) {
        this.weakPigletsBegin = weakPigletsBegin;
    }

    public Integer getWeakPigletsEnd() {
        return weakPigletsEnd;
    }

    public void setWeakPigletsEnd(Integer weakPigletsEnd) {
        this.weakPigletsEnd = weakPigletsEnd;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public String getFarrUserId() {
        return farrUserId;
    }

    public void setFarrUserId(String farrUserId) {
        this.farrUserId = farrUserId;
    }

    /**
     * validPiglets is boxed and stands alone: no code here derives it from healthyPiglets or
     * weakPiglets, so it holds only what was set.
     */
    public Integer getValidPiglets() {
        return validPiglets;
    }

    public void setValidPiglets(Integer validPiglets) {
        this.validPiglets = validPiglets;
    }

    /**
     * blackPiglets and nonBlackPiglets are stored separately. Nothing here checks that they add up
     * to any other count.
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

    public Integer getBlackPigletsBegin() {
        return blackPigletsBegin;
    }

    public void setBlackPigletsBegin(Integer blackPigletsBegin) {
        this.blackPigletsBegin = blackPigletsBegin;
    }

    public Integer getBlackPigletsEnd() {
        return blackPigletsEnd;
    }

    public void setBlackPigletsEnd(Integer blackPigletsEnd) {
        this.blackPigletsEnd = blackPigletsEnd;
    }

    public Integer getNonBlackPigletsBegin() {
        return nonBlackPigletsBegin;
    }

    public void setNonBlackPigletsBegin(Integer nonBlackPigletsBegin) {
        this.nonBlackPigletsBegin = nonBlackPigletsBegin;
    }

    public Integer getNonBlackPigletsEnd() {
        return nonBlackPigletsEnd;
    }

    public void setNonBlackPigletsEnd(Integer nonBlackPigletsEnd) {
        this.nonBlackPigletsEnd = nonBlackPigletsEnd;
    }
}
