/*
 * Pairs a hog string with an optional list of code strings, and toString gives a readable form of
 * both.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class Hog {

    private String hog;
    private List<String> listCode;

    public Hog(String hog) {
        this.hog = hog;
    }

    public Hog(String hog, List<String> listCode) {
        this.hog = hog;
        this.listCode = listCode;
    }

    public String getHog() {
        return hog;
    }

    public void setHog(String hog) {
        this.hog = hog;
    }

    public List<String> getListCode() {
        return listCode;
    }

    public void setListCode(List<String> listCode) {
        this.listCode = listCode;
    }

    /**
     * A Hog built with the one-argument constructor keeps listCode null, so new
     * Hog("A").toString() gives Hog{hog='A', listCode=null}. With an ArrayList holding x and y,
     * the list part becomes listCode=[x, y].
     */
    @Override
    public String toString() {
        return "Hog{" +
                "hog='" + hog + '\'' +
                ", listCode=" + listCode +
                '}';
    }
}
