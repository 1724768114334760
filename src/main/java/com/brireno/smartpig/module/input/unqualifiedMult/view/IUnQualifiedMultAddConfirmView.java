/*
 * Callbacks through which a presenter returns results for the add-confirm step. Each method
 * receives one result type: a seed batch search, a dictionary source, a list of batch group
 * entries, a new reserve batch, or a bare success signal.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.view;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IUnQualifiedMultAddConfirmView extends IView {

	void setExistQualifiedBatch(SearchSeedBatchResult result);

	void setPigletUnqualifiedReason(DdSourceResultEntity ddSourceResultEntity);

	/**
	 * 反馈组批额的结果，进行展示
	 *
	 * @param result
	 */
	void setBatchInfo(List<RespBatchGroupBean.ListBean> result);

	void createUnqualifiedBatch(NewReserveBatchResult result);

	void addSuccess();
}
