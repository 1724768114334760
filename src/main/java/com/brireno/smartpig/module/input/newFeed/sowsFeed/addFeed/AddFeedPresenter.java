/*
 * Loads the pig types selectable for the add-feed screen and hands them to its view.
 * getFeedingRangePigTypes wraps the request in a LoadDataRunnable with FeedInteractor's loader.
 * onSuccess passes the result to setFeedingRangePigTypes, and errors go only to the base handling.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.brireno.smartpig.entity.request.GetFeedingRangePigTypesReq;
import com.brireno.smartpig.interactor.FeedInteractor;

public class AddFeedPresenter extends AppBasePresenter<IAddFeedView> implements IAddFeedPresenter {
    private static final String TAG = "AddFeedPresenter";

    @Override
    public void getFeedingRangePigTypes(GetFeedingRangePigTypesReq getFeedingRangePigTypesReq) {
        FeedInteractor.GetFeedingRangePigTypesLoader mLoader = new FeedInteractor.GetFeedingRangePigTypesLoader();
        loadData(new LoadDataRunnable<GetFeedingRangePigTypesReq, GetFeedingRangePigTypesResult>(this, mLoader, getFeedingRangePigTypesReq) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(GetFeedingRangePigTypesResult getFeedingRangePigTypesResult) {
                super.onSuccess(getFeedingRangePigTypesResult);
                // The view ignores a null or empty result, leaving only its initial entry.
                getView().setFeedingRangePigTypes(getFeedingRangePigTypesResult);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

}
