/*
 * Holds three independent lists of SowRepeated entries, kept apart by the 2, 3 and 4 in their
 * names. No code here counts or sorts entries into them, so whoever calls the setters decides
 * which list an entry goes in. Each list stays null until set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class MatListRepeated {
    private ArrayList<SowRepeated> repeatedSow2s;
    private ArrayList<SowRepeated> repeatedSow3s;
    private ArrayList<SowRepeated> repeatedSow4s;

    public ArrayList<SowRepeated> getRepeatedSow2s() {
        return repeatedSow2s;
    }

    public void setRepeatedSow2s(ArrayList<SowRepeated> repeatedSow2s) {
        this.repeatedSow2s = repeatedSow2s;
    }

    public ArrayList<SowRepeated> getRepeatedSow3s() {
        return repeatedSow3s;
    }

    public void setRepeatedSow3s(ArrayList<SowRepeated> repeatedSow3s) {
        this.repeatedSow3s = repeatedSow3s;
    }

    public ArrayList<SowRepeated> getRepeatedSow4s() {
        return repeatedSow4s;
    }

    public void setRepeatedSow4s(ArrayList<SowRepeated> repeatedSow4s) {
        this.repeatedSow4s = repeatedSow4s;
    }
}
