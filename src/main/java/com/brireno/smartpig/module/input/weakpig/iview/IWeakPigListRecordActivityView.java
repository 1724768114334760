/*
 * Callbacks the transfer-record presenter uses to deliver batch filter options, a page of records
 * with its total count, and the result of a delete.
 */
package com.brireno.smartpig.module.input.weakpig.iview;

import com.brireno.smartpig.module.input.weakpig.bean.resp.RespHisBatchInfoBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

/**
 * 弱猪转存-转存记录 IWeakPigListRecordActivityView
 */

public interface IWeakPigListRecordActivityView extends IView {
    //设置转存记录 耳号批次 出栏棚号批次
    void setPigEventWeighGetBatchList(List<RespHisBatchInfoBean> linkedHashMap);

    //设置转存记录列表
    void setWeakListRecordData(List<RespWeakHisBean> weakListRecordData);

    /**
     * Receives the page result's total count. It is sent right after the record list, and only
     * when loading succeeds.
     */
    void setTotalCount(int totalCount);

    //删除成功回调
    void deleteSuccess(Boolean type);
}
