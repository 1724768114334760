/*
 * Presenter contract for the check-status screen. It loads a submitted record's detail and uploads
 * a file request, and results go to an ICheckStatuActivityView.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.presenter;

import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.ICheckStatuActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICheckStatuActivityPresenter extends IPresenter<ICheckStatuActivityView> {
    void loadDetailData(GetSubmittedDetailsReq req);

    void submitFileToService(PigletReceivePrepareSubmitFileReq req);
}
