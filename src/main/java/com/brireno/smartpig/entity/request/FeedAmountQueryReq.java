/*
 * Groups four inputs: a back fat value, breed and strain type names, and a matDays count.
 */
package com.brireno.smartpig.entity.request;

public class FeedAmountQueryReq {
    /**
     * The boxed Float and Integer let backFatValue and matDays stay null until set, which is
     * different from a real zero. Code that unboxes them must check for null first.
     */
    private Float backFatValue;
    private String breedTypeName;
    private Integer matDays;
    private String strainTypeName;

    public Float getBackFatValue() {
        return backFatValue;
    }

    public void setBackFatValue(Float backFatValue) {
        this.backFatValue = backFatValue;
    }

    public String getBreedTypeName() {
        return breedTypeName;
    }

    public void setBreedTypeName(String breedTypeName) {
        this.breedTypeName = breedTypeName;
    }

    public Integer getMatDays() {
        return matDays;
    }

    public void setMatDays(Integer matDays) {
        this.matDays = matDays;
    }

    public String getStrainTypeName() {
        return strainTypeName;
    }

    public void setStrainTypeName(String strainTypeName) {
        this.strainTypeName = strainTypeName;
    }
}
