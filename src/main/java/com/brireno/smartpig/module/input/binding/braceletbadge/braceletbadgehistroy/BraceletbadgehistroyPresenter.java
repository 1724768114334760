/*
 * Runs the two network calls of the history screen through loadData, each with its own
 * BaseBUserInteractor loader. bUserGetList fetches one page of bindings, and bUserDelete releases
 * one binding by uid. A successful result goes to the matching IBraceletbadgehistroyView method.
 * The two differ on error: a failed list load still calls the view with null, so the activity
 * stops its refresh indicator and steps back its page. A failed delete calls nothing, which leaves
 * the row and deleteUid as they are.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgehistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ListResultOfBraceletListItem;
import com.brireno.smartpig.entity.request.BraceletListReq;
import com.brireno.smartpig.interactor.BaseBUserInteractor;

public class BraceletbadgehistroyPresenter extends AppBasePresenter<IBraceletbadgehistroyView>
        implements IBraceletbadgehistroyPresenter {

    private static final String TAG = BraceletbadgehistroyPresenter.class.getSimpleName();


    @Override
    public void bUserGetList(BraceletListReq braceletListReq) {
        BaseBUserInteractor.BUserGetListDataLoader dataLoader = new BaseBUserInteractor.BUserGetListDataLoader();
        loadData(new LoadDataRunnable<BraceletListReq, ListResultOfBraceletListItem>(this, dataLoader, braceletListReq) {
            @Override
            public void onSuccess(ListResultOfBraceletListItem result) {
                super.onSuccess(result);
                getView().bUserGetList(result);
            }

            @Override
            public void onError(final Throwable e) {
                super.onError(e);

                // Passing null sends the view down its empty-result branch.
                getView().bUserGetList(null);
            }
        });
    }

    @Override
    public void bUserDelete(String uid) {
        BaseBUserInteractor.BUserDeleteDataLoader dataLoader = new BaseBUserInteractor.BUserDeleteDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, dataLoader, uid) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().bUserDelete(result);
            }

            @Override
            public void onError(final Throwable e) {
                super.onError(e);

            }
        });
    }


}
