/*
 * Wraps a single ImmuneBatchHerdsItem reachable through getImmuneBatchHerdsIte and
 * setImmuneBatchHerdsIte; unlike the other result wrappers here, it does not extend PageResult.
 */
package com.brireno.smartpig.entity;

public class ImmuneBatchHerdsResult{

    private ImmuneBatchHerdsItem immuneBatchHerdsItem;

    public ImmuneBatchHerdsItem getImmuneBatchHerdsIte() {
        return immuneBatchHerdsItem;
    }

    public void setImmuneBatchHerdsIte(ImmuneBatchHerdsItem immuneBatchHerdsItem) {
        this.immuneBatchHerdsItem = immuneBatchHerdsItem;
    }
}
