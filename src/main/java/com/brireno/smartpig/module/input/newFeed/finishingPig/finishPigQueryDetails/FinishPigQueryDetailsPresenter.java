/*
 * Loads the detail rows of one feeding record by uid, using FeedFinishPigInteractor's loader run
 * through the base loadData. On success it hands the result unchanged to the view. Errors get only
 * the base class handling.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;

public class FinishPigQueryDetailsPresenter extends AppBasePresenter<IFinishPigQueryDetailsView> implements IFinishPigQueryDetailsPresenter {

    private static final String TAG = FinishPigQueryDetailsPresenter.class.getSimpleName();

    public FinishPigQueryDetailsPresenter() {
    }

    /**
     * 获取公与母猪的饲喂历史详情
     *
     * @param uid
     */
    @Override
    public void getBoarAndSowsFeedingRecordDetails(String uid) {
        // A new loader is created for each request.
        FeedFinishPigInteractor.GetFeedingRecordDetailsLoader loader = new FeedFinishPigInteractor.GetFeedingRecordDetailsLoader();
        // The runnable takes uid as its String input and produces a
        // GetBoarAndSowsFeedingRecordDetailsResult.
        loadData(new LoadDataRunnable<String, GetBoarAndSowsFeedingRecordDetailsResult>(this, loader, uid) {
            @Override
            public void onSuccess(GetBoarAndSowsFeedingRecordDetailsResult result) {
                super.onSuccess(result);
                // The result is passed through without a null check, and the activity's callback
                // handles a null result.
                getView().setBoarAndSowsFeedingRecordDetails(result);
            }

            @Override
            public void onError(Throwable throwable) {
                // The view is not called on error, so the list keeps showing its empty view.
                super.onError(throwable);
            }
        });
    }
}
