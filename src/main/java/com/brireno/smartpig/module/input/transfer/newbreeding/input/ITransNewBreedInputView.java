/*
 * Callbacks through which the presenter hands each query result back to the screen, one per
 * ITransNewBreedInputPresenter query with the same method name, so each request type has a
 * matching result type.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.input;

import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransNewBreedInputView extends IView {

    void queryEarnock(TransBreedEarnockResult result);

    void queryBatch(TransBreedBatchQueryResult result);

    void queryRecordEarnock(BreedRecordEarnockResult result);
}
