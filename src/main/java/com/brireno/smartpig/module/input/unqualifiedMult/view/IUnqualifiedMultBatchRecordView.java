/*
 * UnqualifiedMultBatchRecordPresenterImpl passes null to showRecordData when loading fails, so
 * implementations must accept null.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.view;

import com.brireno.smartpig.entity.PageListResultOfPigletBatchTestItem;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnqualifiedMultBatchRecordView extends IView {

    /**
     * 显示批量测定记录数据
     *
     * @param result
     */
    void showRecordData(PageListResultOfPigletBatchTestItem result);

	/**
	 * 删除成功反馈
	 *
	 */
	void deleteSuccess();
}
