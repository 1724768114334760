/*
 * Pairs one MatListFirst with one MatListRepeated so both groups of sow lists travel as one
 * object; either part is null if never set.
 */
package com.brireno.smartpig.entity;

public class MatListResult {
    private MatListFirst matListFirst;
    private MatListRepeated matListRepeated;

    public MatListFirst getMatListFirst() {
        return matListFirst;
    }

    public void setMatListFirst(MatListFirst matListFirst) {
        this.matListFirst = matListFirst;
    }

    public MatListRepeated getMatListRepeated() {
        return matListRepeated;
    }

    public void setMatListRepeated(MatListRepeated matListRepeated) {
        this.matListRepeated = matListRepeated;
    }
}
