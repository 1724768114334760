package com.brireno.smartpig.entity;

/**
 * Holds one batch's lock and unlock quantities, split into common, noneOne and urgentSpecial
 * groups, with extra ForSuckling variants of the last two. Every count is a boxed Integer. The
 * first six, however, have int getters and setters, while the four ForSuckling ones keep Integer,
 * so the two kinds behave differently on null. Nothing here adds the counts up or relates lock to
 * unlock.
 */
public class GetSalePigTotalItemResult{
    /**
     * batchId is kept as a string key; its format is not checked.
     */
    private String batchId;
    private Integer commonLockQuantity;
    private Integer commonUnlockQuantity;

    private Integer noneOneLockQuantity;

    private Integer noneOneUnlockQuantity;

    private Integer noneOneLockQuantityForSuckling;

    private Integer noneOneUnlockQuantityForSuckling;

    private Integer urgentSpecialLockQuantity;

    private Integer urgentSpecialUnlockQuantity;

    private Integer urgentSpecialLockQuantityForSuckling;

    private Integer urgentSpecialUnlockQuantityForSuckling;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Returning int auto-unboxes the Integer field, so this throws NullPointerException if the
     * value was never set or arrived null; the same holds for the other five int getters.
     */
    public int getCommonLockQuantity() {
        return commonLockQuantity;
    }

    /**
     * The int argument is boxed when stored, so these setters can never put null into the field.
     */
    public void setCommonLockQuantity(int commonLockQuantity) {
        this.commonLockQuantity = commonLockQuantity;
    }

    public int getCommonUnlockQuantity() {
        return commonUnlockQuantity;
    }

    public void setCommonUnlockQuantity(int commonUnlockQuantity) {
        this.commonUnlockQuantity = commonUnlockQuantity;
    }

    public int getNoneOneLockQuantity() {
        return noneOneLockQuantity;
    }

    public void setNoneOneLockQuantity(int noneOneLockQuantity) {
        this.noneOneLockQuantity = noneOneLockQuantity;
    }

    public int getNoneOneUnlockQuantity() {
        return noneOneUnlockQuantity;
    }

    public void setNoneOneUnlockQuantity(int noneOneUnlockQuantity) {
        this.noneOneUnlockQuantity = noneOneUnlockQuantity;
    }

    public int getUrgentSpecialLockQuantity() {
        return urgentSpecialLockQuantity;
    }

    public void setUrgentSpecialLockQuantity(int urgentSpecialLockQuantity) {
        this.urgentSpecialLockQuantity = urgentSpecialLockQuantity;
    }

    public int getUrgentSpecialUnlockQuantity() {
        return urgentSpecialUnlockQuantity;
    }

    public void setUrgentSpecialUnlockQuantity(int urgentSpecialUnlockQuantity) {
        this.urgentSpecialUnlockQuantity = urgentSpecialUnlockQuantity;
    }

    /**
     * Returns the boxed value unchanged, so null passes through to the caller and must be checked
     * before any arithmetic.
     */
    public Integer getNoneOneLockQuantityForSuckling() {
        return noneOneLockQuantityForSuckling;
    }

    /**
     * Unlike the int setters, this one accepts null and stores it as is.
     */
    public void setNoneOneLockQuantityForSuckling(Integer noneOneLockQuantityForSuckling) {
        this.noneOneLockQuantityForSuckling = noneOneLockQuantityForSuckling;
    }

    public Integer getNoneOneUnlockQuantityForSuckling() {
        return noneOneUnlockQuantityForSuckling;
    }

    public void setNoneOneUnlockQuantityForSuckling(Integer noneOneUnlockQuantityForSuckling) {
        this.noneOneUnlockQuantityForSuckling = noneOneUnlockQuantityForSuckling;
    }

    public Integer getUrgentSpecialLockQuantityForSuckling() {
        return urgentSpecialLockQuantityForSuckling;
    }

    public void setUrgentSpecialLockQuantityForSuckling(Integer urgentSpecialLockQuantityForSuckling) {
        this.urgentSpecialLockQuantityForSuckling = urgentSpecialLockQuantityForSuckling;
    }

    public Integer getUrgentSpecialUnlockQuantityForSuckling() {
        return urgentSpecialUnlockQuantityForSuckling;
    }

    public void setUrgentSpecialUnlockQuantityForSuckling(Integer urgentSpecialUnlockQuantityForSuckling) {
        this.urgentSpecialUnlockQuantityForSuckling = urgentSpecialUnlockQuantityForSuckling;
    }
}
