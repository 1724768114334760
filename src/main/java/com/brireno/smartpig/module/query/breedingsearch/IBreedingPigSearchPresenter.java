/*
 * Contract between the breeding search screen and its presenter: a fuzzy batch lookup and a paged
 * inventory query.
 */
package com.brireno.smartpig.module.query.breedingsearch;

import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBreedingPigSearchPresenter extends IPresenter<IBreedingPigSearchView> {
    void loadBatchListData(SalePigBatchReq salePigBatchReq);
    void breedingInquire(QueryBreedingInventoryRed query);
}
