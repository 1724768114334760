/*
 * Callbacks for the add-confirm screen: one signals a saved record, and the others deliver a
 * created batch, an existing batch, batch list entries and reason source data.
 */
package com.brireno.smartpig.module.input.unqualified.view;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IUnQualifiedAddConfirmView extends IView {

    void addSuccess();

    void createUnqualifiedBatch(NewReserveBatchResult bean);

    void setExistQualifiedBatch(SearchSeedBatchResult bean);

    /**
     * Receives the ListBean entries of a RespBatchGroupBean rather than the whole response.
     */
    void setBatchInfo(List<RespBatchGroupBean.ListBean> listSeedBatch);

    void setPigletUnqualifiedReason(DdSourceResultEntity bean);

}
