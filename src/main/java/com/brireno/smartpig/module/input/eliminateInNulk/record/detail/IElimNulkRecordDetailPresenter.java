/*
 * Lists the requests the record-detail screen can make: load a page of record details, fetch the
 * current date, delete one entry by id, and look up pig information.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record.detail;

import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElimNulkRecordDetailPresenter extends IPresenter<IElimNulkRecordDetailView> {

    void searchRecordDetails(SowBatchCullsDetailsPageReq req);

    void getCurrentDate();

    void deleteBatchSomeOne(String pigBuyItemId);

    void searchPigDocInfo(SearchPigDocInfoReq pigParam);

}
