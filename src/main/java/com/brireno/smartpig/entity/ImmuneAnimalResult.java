/*
 * Adds to PageResult a list of PigSingleItem entries under immuneAnimals, held by reference and
 * null until a caller sets it.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ImmuneAnimalResult extends PageResult {


    /**
     * immuneAnimals : []
     */

    private List<PigSingleItem> immuneAnimals;

    public List<PigSingleItem> getImmuneAnimals() {
        return immuneAnimals;
    }

    public void setImmuneAnimals(List<PigSingleItem> immuneAnimals) {
        this.immuneAnimals = immuneAnimals;
    }
}
