/*
 * Presenter contract for the work-check screen, with a single file-submit operation that reports
 * to its view.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.presenter;

import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.IDoWorkCheckActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDoWorkCheckActivityPresenter extends IPresenter<IDoWorkCheckActivityView> {
    void submitFileToService(PigletReceivePrepareSubmitFileReq req);
}
