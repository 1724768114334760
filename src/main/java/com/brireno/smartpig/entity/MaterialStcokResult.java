/*
 * A page of MaterialStock rows, with page, total page and total count inherited from PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class MaterialStcokResult extends PageResult {
    private List<MaterialStock> materialStocks;

    public List<MaterialStock> getMaterialStocks() {
        return materialStocks;
    }
}
