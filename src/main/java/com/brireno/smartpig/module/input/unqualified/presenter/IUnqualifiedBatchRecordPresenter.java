/*
 * Presenter contract for the batch record screen: a farm list query, a record query with an
 * isAppendList flag, and a delete that takes only an id string.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.view.IUnqualifiedBatchRecordView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnqualifiedBatchRecordPresenter extends IPresenter<IUnqualifiedBatchRecordView> {
    void queryFarmList(String farmId);
    void queryRecord(ReqUnqualfiedHistoryBean req, boolean isAppendList);
    void deleteRecord(String id);
}
