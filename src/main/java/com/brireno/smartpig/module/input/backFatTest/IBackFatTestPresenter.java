/*
 * Presenter contract for the back-fat test screen: look up a pig, query its feed amount and submit
 * a test record, each from a request object.
 */
package com.brireno.smartpig.module.input.backFatTest;

import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.request.BackFatTestReq;
import com.brireno.smartpig.entity.request.FeedAmountQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBackFatTestPresenter extends IPresenter<IBackFatTestView> {
    void loadPigInfo(BackFatTestPigQueryPageReq req);
    void queryFeedAmount(FeedAmountQueryReq req);
    void submitTest(BackFatTestReq req);
}
