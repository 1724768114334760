/*
 * Presenter contract for the submitted-record detail screen, bound to
 * IBuyPigRecordDetailActivityView, with one request method taking a GetSubmittedDetailsReq.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBuyPigRecordDetailActivityPresenter extends IPresenter<IBuyPigRecordDetailActivityView> {
    void loadDetailData(GetSubmittedDetailsReq req);
}
