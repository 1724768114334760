/*
 * Callbacks through which the presenter returns results: a record page (null on failure), a delete
 * success message and the server time.
 */
package com.brireno.smartpig.module.input.backFatTest.record;

import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.response.BackFatTestPageRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBackFatTestRecordView extends IView {

    void setBackFatTestList(BackFatTestPageRsp rsp);
    void deleteBackFatTestDel(String msg);
    void setCurrentDate(NowDate rsp);
}
