/*
 * Declares the callbacks through which the presenter hands results back to the new-breeding
 * transfer screen, one for each presenter request. submitView carries no data, so a successful
 * submit reports only that it finished. The other five callbacks each receive the loaded result
 * object.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding;

import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.CheckPigForGPStandardisationResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransferNewBreedView extends IView {

    void checkPigForGPStandardisationView(CheckPigForGPStandardisationResult result);

    void submitView();

    void queryFarmView(TransBreedFarmResult result);

    void createNewReserveBatch(NewReserveBatchResult result);

    void searchSeedBatchView(SearchSeedBatchResult result);

    void setBatchInfoOther(BatchSegmentInfoRlt rlt);
}
