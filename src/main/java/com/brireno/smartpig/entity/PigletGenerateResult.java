/*
 * Plain holder for the generation codes and names of a piglet's sire and dam, together with the
 * piglet's breed and strain as codes and names. Each value is an independent String reached by its
 * own getter and setter. No logic derives one field from another or checks that a code matches its
 * name.
 */
package com.brireno.smartpig.entity;

public class PigletGenerateResult {

    /**
     * boarGenerate : 种公型号Code
     * sowGenerate : 种母型号Code
     * sowGenerateName : 种母型号名称
     * boarGenerateName : 种公型号名称
     * pigletBreed : 仔猪品种code
     * pigletBreedName : 仔猪品种名称
     * pigletStrain : 仔猪品系code
     * pigletStrainName : 仔猪品系名称
     */

    private String boarGenerate;
    private String sowGenerate;
    private String sowGenerateName;
    private String boarGenerateName;
    private String pigletBreed;
    private String pigletBreedName;
    private String pigletStrain;
    private String pigletStrainName;
    /**
     * Kept separately from pigletBreed; nothing in this class copies one into the other, so the
     * two can differ or either can be null.
     */
    private String pigletBreedCode;
    /**
     * Independent of pigletStrain in the same way; a caller relying on one of the two must read
     * that one itself.
     */
    private String pigletStrainCode;

    public String getBoarGenerate() {
        return boarGenerate;
    }

    public void setBoarGenerate(String boarGenerate) {
        this.boarGenerate = boarGenerate;
    }

    public String getSowGenerate() {
        return sowGenerate;
    }

    public void setSowGenerate(String sowGenerate) {
        this.sowGenerate = sowGenerate;
    }

    public String getSowGenerateName() {
        return sowGenerateName;
    }

    public void setSowGenerateName(String sowGenerateName) {
        this.sowGenerateName = sowGenerateName;
    }

    public String getBoarGenerateName() {
        return boarGenerateName;
    }

    public void setBoarGenerateName(String boarGenerateName) {
        this.boarGenerateName = boarGenerateName;
    }

    public String getPigletBreed() {
        return pigletBreed;
    }

    public void setPigletBreed(String pigletBreed) {
        this.pigletBreed = pigletBreed;
    }

    public String getPigletBreedName() {
        return pigletBreedName;
    }

    public void setPigletBreedName(String pigletBreedName) {
        this.pigletBreedName = pigletBreedName;
    }

    public String getPigletStrain() {
        return pigletStrain;
    }

    public void setPigletStrain(String pigletStrain) {
        this.pigletStrain = pigletStrain;
    }

    public String getPigletStrainName() {
        return pigletStrainName;
    }

    public void setPigletStrainName(String pigletStrainName) {
        this.pigletStrainName = pigletStrainName;
    }

    public String getPigletBreedCode() {
        return pigletBreedCode;
    }

    public void setPigletBreedCode(String pigletBreedCode) {
        this.pigletBreedCode = pigletBreedCode;
    }

    public String getPigletStrainCode() {
        return pigletStrainCode;
    }

    public void setPigletStrainCode(String pigletStrainCode) {
        this.pigletStrainCode = pigletStrainCode;
    }
}
