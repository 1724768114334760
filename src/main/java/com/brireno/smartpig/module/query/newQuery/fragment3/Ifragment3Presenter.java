/*
 * Presenter contract for fragment3: breedingInquire takes a paged farm query, and results go back
 * through Ifragment3View.
 */
package com.brireno.smartpig.module.query.newQuery.fragment3;

import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface Ifragment3Presenter extends IPresenter<Ifragment3View>{
    void breedingInquire(QueryBreedingInventoryRed breedingInventoryRed);
}
