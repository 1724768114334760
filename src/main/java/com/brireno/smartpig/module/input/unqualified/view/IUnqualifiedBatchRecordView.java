/*
 * View contract that receives a RespUnqualfiedHistoryBean record list and is told when a delete
 * succeeds.
 */
package com.brireno.smartpig.module.input.unqualified.view;

import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnqualifiedBatchRecordView extends IView {

    void showRecordData(RespUnqualfiedHistoryBean bean);

    void deleteSuccess();

}
