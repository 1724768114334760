/*
 * Presenter contract for the meeting-check screen, which only submits a file request and reports
 * the result to its view.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.presenter;

import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.IDoMeetingCheckActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDoMeetingCheckActivityPresenter extends IPresenter<IDoMeetingCheckActivityView> {
    void submitFileToService(PigletReceivePrepareSubmitFileReq data);
}
