/*
 * Carries the manual binding screen's four server calls. Each method creates the matching data
 * loader, wraps it with this presenter and its argument in a LoadDataRunnable, and hands that to
 * loadData. On success the base class's handling runs first, then the result goes to the view
 * method of the same name. Errors go only to the base class's onError, so the view gets no
 * callback of its own on failure.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.manual;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;

public class ElecBindPigByManualPresenter extends AppBasePresenter<IElecBindPigByManualView> implements IElecBindPigByManualPresenter {
    private static final String TAG = "ElecBindTagPresenter";


    /**
     * The argument is a unit id or, when no unit was picked, a house id. This loader comes from
     * BaseInteractor, while the other three come from Electronic2Interactor.
     */
    @Override
    public void loadPigPenList(String houseOrUnitId) {
        BaseInteractor.LoadPigPenListDataLoader dataLoader = new BaseInteractor.LoadPigPenListDataLoader();
        loadData(new LoadDataRunnable<String, PigPenListResult>(this, dataLoader, houseOrUnitId) {
            @Override
            public void onSuccess(PigPenListResult result) {
                super.onSuccess(result);
                getView().loadPigPenList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Fetches the pens of one row; the view replaces its whole list with them.
     */
    @Override
    public void searchForRfid(SearchForRfidReq req) {
        Electronic2Interactor.SearchForRfidDataLoader dataLoader = new Electronic2Interactor.SearchForRfidDataLoader();
        loadData(new LoadDataRunnable<SearchForRfidReq, PageListResultOfPigPenWithRfidNoRes>(this, dataLoader, req) {
            @Override
            public void onSuccess(PageListResultOfPigPenWithRfidNoRes result) {
                super.onSuccess(result);
                getView().searchForRfid(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Looks up the pig for one electronic ear tag; the view writes it into the cursor row.
     */
    @Override
    public void queryByElectronicEarnock(QueryPenReq req) {
        Electronic2Interactor.QueryByElectronicEarnockDataLoader dataLoader = new Electronic2Interactor.QueryByElectronicEarnockDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigDocInfoForPenRes>(this, dataLoader, req) {
            @Override
            public void onSuccess(PigDocInfoForPenRes result) {
                super.onSuccess(result);
                getView().queryByElectronicEarnock(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Sends the filled rows; the view shows success for any result it receives and reloads the
     * row.
     */
    @Override
    public void pigDocPenBingBinding(PigDocPenBindingReq req) {
        Electronic2Interactor.PigDocPenBingBindingDataLoader dataLoader = new Electronic2Interactor.PigDocPenBingBindingDataLoader();
        loadData(new LoadDataRunnable<PigDocPenBindingReq, Boolean>(this, dataLoader, req) {
            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                getView().pigDocPenBingBinding(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
