/*
 * One row in the item list of PigCardForProductSowResult, holding a boar earnock string, several
 * dates as strings, and a set of counts and day values. Each accessor reads or writes its field
 * directly: no totals are derived, no dates are parsed and no counts are checked against each
 * other. Of the twenty fields, five are strings, twelve are primitive int and three are boxed
 * Integer, and the type decides how a missing value appears to callers.
 */
package com.brireno.smartpig.entity;

public class PigCardForProductSowItemResult {
    /**
     * The five string fields (boar earnock plus the first mating, last mating, par and wean dates)
     * are stored as given and read as null until set.
     */
    private String boarEarnockString;
    /**
     * The twelve int fields read 0 until set, so a missing count and a real zero look the same to
     * callers.
     */
    private int deathCullsInteger;
    private String firstMatDateString;
    /**
     * Shares its name with fparInteger in PigCardForProductSowResult, which is commented there as
     * the production parity. The two are set separately and nothing copies one into the other.
     */
    private int fparInteger;
    private int gestationDaysInteger;
    private int inseminationFrequencyInteger;
    private String lastMatDateString;
    private int livePigletsInteger;
    private int matFrequencyInteger;
    private int mummifiedPigletsInteger;
    private String  parDateString;
    /**
     * parIntervalInteger and weaningAgeInteger are stored as numbers beside the par and wean date
     * strings, and no code here links a number to its date.
     */
    private int parIntervalInteger;
    private int starteQuantityInteger;
    private int stillbornsInteger;
    /**
     * totalPigletsInteger is not computed from the live, stillborn or mummified counts, so
     * whatever a setter stored is returned unchanged.
     */
    private int totalPigletsInteger;
    private String  weanDateString;
    private int weaningAgeInteger;
    /**
     * Unlike the int fields above, these last three are boxed Integer and stay null until set.
     * Unboxing a getter result into int arithmetic throws NullPointerException when it is null.
     */
    private Integer validPiglets;
    private Integer blackPiglets;
    private Integer nonBlackPiglets;

    public String getBoarEarnockString() {
        return boarEarnockString;
    }

    public void setBoarEarnockString(String boarEarnockString) {
        this.boarEarnockString = boarEarnockString;
    }

    public int getDeathCullsInteger() {
        return deathCullsInteger;
    }

    public void setDeathCullsInteger(int deathCullsInteger) {
        this.deathCullsInteger = deathCullsInteger;
    }

    public String getFirstMatDateString() {
        return firstMatDateString;
    }

    public void setFirstMatDateString(String firstMatDateString) {
        this.firstMatDateString = firstMatDateString;
    }

    public int getFparInteger() {
        return fparInteger;
    }

    public void setFparInteger(int fparInteger) {
        this.fparInteger = fparInteger;
    }

    public int getGestationDaysInteger() {
        return gestationDaysInteger;
    }

    public void setGestationDaysInteger(int gestationDaysInteger) {
        this.gestationDaysInteger = gestationDaysInteger;
    }

    public int getInseminationFrequencyInteger() {
        return inseminationFrequencyInteger;
    }

    public void setInseminationFrequencyInteger(int inseminationFrequencyInteger) {
        this.inseminationFrequencyInteger = inseminationFrequencyInteger;
    }

    public String getLastMatDateString() {
        return lastMatDateString;
    }

    public void setLastMatDateString(String lastMatDateString) {
        this.lastMatDateString = lastMatDateString;
    }

    public int getLivePigletsInteger() {
        return livePigletsInteger;
    }

    public void setLivePigletsInteger(int livePigletsInteger) {
        this.livePigletsInteger = livePigletsInteger;
    }

    public int getMatFrequencyInteger() {
        return matFrequencyInteger;
    }

    public void setMatFrequencyInteger(int matFrequencyInteger) {
        this.matFrequencyInteger = matFrequencyInteger;
    }

    public int getMummifiedPigletsInteger() {
        return mummifiedPigletsInteger;
    }

    public void setMummifiedPigletsInteger(int mummifiedPigletsInteger) {
        this.mummifiedPigletsInteger = mummifiedPigletsInteger;
    }

    public String getParDateString() {
        return parDateString;
    }

    public void setParDateString(String parDateString) {
        this.parDateString = parDateString;
    }

    public int getParIntervalInteger() {
        return parIntervalInteger;
    }

    public void setParIntervalInteger(int parIntervalInteger) {
        this.parIntervalInteger = parIntervalInteger;
    }

    public int getStarteQuantityInteger() {
        return starteQuantityInteger;
    }

    public void setStarteQuantityInteger(int starteQuantityInteger) {
        this.starteQuantityInteger = starteQuantityInteger;
    }

    public int getStillbornsInteger() {
        return stillbornsInteger;
    }

    public void setStillbornsInteger(int stillbornsInteger) {
        this.stillbornsInteger = stillbornsInteger;
    }

    public int getTotalPigletsInteger() {
        return totalPigletsInteger;
    }

    public void setTotalPigletsInteger(int totalPigletsInteger) {
        this.totalPigletsInteger = totalPigletsInteger;
    }

    public String getWeanDateString() {
        return weanDateString;
    }

    public void setWeanDateString(String weanDateString) {
        this.weanDateString = weanDateString;
    }

    public int getWeaningAgeInteger() {
        return weaningAgeInteger;
    }

    public void setWeaningAgeInteger(int weaningAgeInteger) {
        this.weaningAgeInteger = weaningAgeInteger;
    }

    /**
     * May return null, so check before unboxing.
     */
    public Integer getValidPiglets() {
        return validPiglets;
    }

    public void setValidPiglets(Integer validPiglets) {
        this.validPiglets = validPiglets;
    }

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
