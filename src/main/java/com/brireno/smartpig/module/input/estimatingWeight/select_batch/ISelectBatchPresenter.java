/*
 * Presenter contract for the batch picker: it takes a filled, paged search request, and the
 * results come back through the view callback.
 */
package com.brireno.smartpig.module.input.estimatingWeight.select_batch;

import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectBatchPresenter extends IPresenter<ISelectBatchView> {
    void fuzzySearchBatchByPage(SalePigHerdsExReq request);
}
