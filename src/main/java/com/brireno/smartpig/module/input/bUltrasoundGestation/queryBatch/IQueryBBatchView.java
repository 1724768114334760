/*
 * View contract for the batch lookup screen; the presenter passes it the batch list it fetched, or
 * null when the request failed.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch;

import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface IQueryBBatchView extends IView {
    void bultrasoundMatBatchList(ArrayList<BUltrasoundMatBatchItem> listBean);
}
