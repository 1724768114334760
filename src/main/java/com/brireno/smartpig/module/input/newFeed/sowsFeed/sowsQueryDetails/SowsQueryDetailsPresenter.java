/*
 * Presenter for the details screen that loads one feeding record's details by uid, using
 * FeedInteractor's loader wrapped in a LoadDataRunnable. On success, after the base handling, it
 * passes the result to the view's setBoarAndSowsFeedingRecordDetails. On error only the base
 * handling runs, so the view gets no callback and its list keeps what it already shows.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.brireno.smartpig.interactor.FeedInteractor;

public class SowsQueryDetailsPresenter extends AppBasePresenter<ISowsQueryDetailsView> implements ISowsQueryDetailsPresenter {

    private static final String TAG = "SowsQueryDetailsPresenter";

    @Override
    public void getBoarAndSowsFeedingRecordDetails(String uid) {
        FeedInteractor.GetBoarAndSowsFeedingRecordDetailsLoader loader = new FeedInteractor.GetBoarAndSowsFeedingRecordDetailsLoader();
        // uid goes to the loader unchanged, even when it is null.
        loadData(new LoadDataRunnable<String, GetBoarAndSowsFeedingRecordDetailsResult>(this, loader, uid) {
            @Override
            public void onSuccess(GetBoarAndSowsFeedingRecordDetailsResult data) {
                super.onSuccess(data);
                // getView() is used without a check, so the view must still be attached when the
                // result arrives.
                getView().setBoarAndSowsFeedingRecordDetails(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
