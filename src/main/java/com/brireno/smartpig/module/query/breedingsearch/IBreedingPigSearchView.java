/*
 * Callbacks through which the presenter returns batch suggestions and inventory pages; either may
 * receive null when a load fails.
 */
package com.brireno.smartpig.module.query.breedingsearch;

import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBreedingPigSearchView extends IView {
    void setBatchData(BatchInfoResult result);
    void getBreeding(BreedingInquireListResult result);
}
