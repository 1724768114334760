/*
 * Turns each view request into a background load. Every method builds the matching
 * Electronic2Interactor data loader, wraps it with the request in a LoadDataRunnable and hands it
 * to loadData. On success the base handling runs first, and the result is then passed to the view
 * callback of the same name. Only pageBindingList also reports failure to the view, as a null
 * result. The other three failures stop at the base onError, so the view is not called.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPageBindingListRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.PageBindingListReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;

import java.util.ArrayList;

public class ElecHistroyPigPresenter extends AppBasePresenter<IElecHistroyPigView> implements IElecHistroyPigPresenter {

    private static final String TAG = "ElecHistroyPigPresenter";

    @Override
    public void pageBindingList(PageBindingListReq  pageBindingListReq) {
        // The request is passed on unchanged; paging and filters are all set by the activity's
        // getRecord.
        Electronic2Interactor.PageBindingListDataLoader dataLoader = new Electronic2Interactor.PageBindingListDataLoader();
        loadData(new LoadDataRunnable<PageBindingListReq, PageListResultOfPageBindingListRes>(this, dataLoader,
                pageBindingListReq) {
            @Override
            public void onSuccess(PageListResultOfPageBindingListRes res) {
                super.onSuccess(res);
                getView().pageBindingList(res);
            }

            @Override
            public void onError(Throwable t) {
                // After the base handling the view gets null, so the refresh completes and a later
                // page steps back.
                super.onError(t);
                getView().pageBindingList(null);
            }
        });
    }

    @Override
    public void pigDocPenBingUnbind(ArrayList<String> pigDocIdList) {
        Electronic2Interactor.PigDocPenBingUnbindDataLoader dataLoader = new Electronic2Interactor.PigDocPenBingUnbindDataLoader();
        loadData(new LoadDataRunnable<ArrayList<String>, Boolean>(this, dataLoader,
                pigDocIdList) {
            @Override
            public void onSuccess(Boolean res) {
                super.onSuccess(res);
                getView().pigDocPenBingUnbind(res);
            }

            // An unbind failure never reaches the view, so the row stays listed and totalCount is
            // unchanged.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    @Override
    public void queryByElectronicEarnock(QueryPenReq queryPenReq) {  //根据猪只耳标号接口
        // Looks up by electronic ear tag; only a success reaches queryByElectronicEarnock in the
        // view.
        Electronic2Interactor.QueryByElectronicEarnockDataLoader dataLoader = new Electronic2Interactor.QueryByElectronicEarnockDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigDocInfoForPenRes>(this, dataLoader,
                queryPenReq) {
            @Override
            public void onSuccess(PigDocInfoForPenRes res) {
                super.onSuccess(res);
                getView().queryByElectronicEarnock(res);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void queryPenByRfid(QueryPenReq queryPenReq) { //根据 RFID标号 查询栏位信息
        // Looks up a pen by its RFID; only a success reaches queryPenByRfid in the view.
        Electronic2Interactor.QueryPenByRfidDataLoader dataLoader = new Electronic2Interactor.QueryPenByRfidDataLoader();
        loadData(new LoadDataRunnable< QueryPenReq, PigPenWithDocRes>(this, dataLoader,
                queryPenReq) {
            @Override
            public void onSuccess(PigPenWithDocRes res) {
                super.onSuccess(res);
                getView().queryPenByRfid(res);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


}
