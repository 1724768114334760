/*
 * Saves a feedback request through saveData with the interactor's SaveFeedBackLoader. When the
 * call succeeds, it tells the view with a fixed success message. No failure handling is added here
 * beyond what SaveDataRunnable gives.
 */
package com.brireno.smartpig.module.mine.feedback;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.FeedBackReq;
import com.brireno.smartpig.interactor.FeedBackInteractor;

public class FeedBackPresenter extends AppBasePresenter<IFeedBackView> implements IFeedBackPresenter {


    private static final String TAG = "FeedBackPresenter";

    @Override
    public void saveFeedBack(FeedBackReq req) {
        FeedBackInteractor.SaveFeedBackLoader loader = new FeedBackInteractor.SaveFeedBackLoader();
        saveData(new SaveDataRunnable<FeedBackReq, Boolean>(this, loader, req) {
            @Override
            public void onSuccess(ApiResult<Boolean> res) {
                // The base success handling runs first, and only then is the view told.
                super.onSuccess(res);
                getView().saveFeedBackResult("留言成功");
            }
        });
    }
}
