/*
 * Presenter calls for the weaning history screen: load a filtered page of records, delete one by
 * uid, fetch the current date.
 */
package com.brireno.smartpig.module.input.weaning.record;

import com.brireno.smartpig.entity.WeanReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeaningRecordPresenter extends IPresenter<IWeaningRecordView> {
    void loadWeanListData(WeanReqEntity weanReqEntity);

    void deleteWeaning(String uid);

    void getCurrentDate();
}
