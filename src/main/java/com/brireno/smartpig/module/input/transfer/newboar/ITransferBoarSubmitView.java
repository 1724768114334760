/*
 * Receives the outcome of each successful presenter request: updateSubmit after a transfer submit,
 * and the other two methods with their loaded result objects.
 */
package com.brireno.smartpig.module.input.transfer.newboar;

import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransferBoarSubmitView extends IView {

    void updateSubmit();

    void createNewReserveBatch(NewReserveBatchResult result);

    void searchSeedBatchView(SearchSeedBatchResult result);
}
