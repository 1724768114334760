/*
 * Declares the requests the record-detail screen makes through its presenter: a page of a record's
 * detail list, deleting entries, and a reference ear-tag lookup.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record.detail;

import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransNewBreedRecordDetailPresenter extends IPresenter<ITransNewBreedRecordDetailView> {

    void queryDetail(TransBreedRecordDetailReq transBreedRecordDetailReq);

    /**
     * The array goes to the delete loader as given; the detail screen sends the record uid, then
     * the piglet id.
     */
    void deleteDetail(String[] uids);

    /**
     * 新增选猪转后备查询参考耳号
     *
     * @param earnockReq
     */
    void queryRecordEarnock(BreedRecordEarnockReq earnockReq);
}
