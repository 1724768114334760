/*
 * Callbacks through which the presenter delivers each request's result to the record screen; only
 * the record query has a failure callback.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record;

import com.brireno.smartpig.entity.DifInBoarRecordResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInBoarRecordView extends IView {
    //差费组合猪只转入记录查询
    void difBoarRecordView(DifInBoarRecordResult result);

    /**
     * Called when the record load failed.
     */
    void difBoarRecordFailed();

    //差费组合转入记录删除
    void recordDeleteView(String result);

    /**
     * Receives the result of queryEarnock, sent only on success.
     */
    void queryEarnockView(DifOutBoarEarnockResult result);

    /**
     * Receives the farm list from queryFarmList, sent only on success.
     */
    void queryFarmListView(DifOutBoarFarmListResult result);
}
