/*
 * View contract for fragment3: getBreeding receives a query result, or null when the query failed.
 */
package com.brireno.smartpig.module.query.newQuery.fragment3;

import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface Ifragment3View extends IView{
    void getBreeding(BreedingInquireListResult breedingInventoryRes);
}
