/*
 * Declares the two presenter calls of the weaning batch detail screen. The first loads the weaning
 * records of a batch from a request. The second deletes one record by its uid.
 */
package com.brireno.smartpig.module.input.weaningBatch.historyItems;

import com.brireno.smartpig.entity.WeanReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeaningBatchsItemsPresenter extends IPresenter<IWeaningBatchsItemsView> {
    /**
     * 获取断奶数据
     */
    void queryWeanPigs(WeanReqEntity reqEntity);
    //删除断奶信息
    void delWeanPigs(String uid);
}
