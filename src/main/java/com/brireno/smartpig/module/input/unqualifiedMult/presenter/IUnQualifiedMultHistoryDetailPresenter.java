/*
 * Presenter contract for a test record's detail screen: it loads the record's detail rows by uid
 * and deletes single rows.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.entity.request.DelPigletTestDetailReq;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultHistoryDetailView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedMultHistoryDetailPresenter extends IPresenter<IUnQualifiedMultHistoryDetailView> {
    void queryHistoryDetail(String uid);

    /**
     * Takes the row's list position alongside the request that carries mainId and uid.
     */
    void deleteRecord(DelPigletTestDetailReq delPigletTestDetailReq, int position);
}
