/*
 * Callbacks the transfer record screen receives: a loaded page of records, a list load failure,
 * edit and delete completion, and a batch query result; TransPigRecordActivity implements them.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record;

import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 记录
 */

public interface ITransPigRecordView extends IView {

    void updateList(TransferPigListResult result);

    /**
     * Called when the record list load failed.
     */
    void updateListFailed();

    void updateEdit();

    void updateDelete();

    void queryBatchIn(ChangePigBatchResult out);
}
