/*
 * Connects the elimination-submit screen to two loaders. postPigs sends a SearchBatchsReq through
 * ElimNulkInteractor.PostPigsDataLoader, and loadOperatorData fetches a GetOperatorResult through
 * MatingInteractor.LoadOperatorListDataLoader. Each call wraps its loader and request in an
 * anonymous LoadDataRunnable and hands it to the inherited loadData. The runnable's callbacks run
 * the base handling first and then pass the outcome to the attached IElimNulkSubmitView.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.submit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.interactor.ElimNulkInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;

public class ElimNulkSubmitPresenter extends AppBasePresenter<IElimNulkSubmitView> implements IElimNulkSubmitPresenter {

    private static final String TAG = "ElimNulkSubmitPresenter";


    @Override
    public void postPigs(SearchBatchsReq entity) {
        ElimNulkInteractor.PostPigsDataLoader bindCardLoader = new ElimNulkInteractor.PostPigsDataLoader();
        loadData(new LoadDataRunnable<SearchBatchsReq, String>(this, bindCardLoader, entity) {
            @Override
            public void onSuccess(String entity) {
                // The String reply is not passed on, so the view's postPigs() acts only as a
                // completion signal. On error only the base handling runs, and the view gets no
                // call.
                super.onSuccess(entity);
                getView().postPigs();
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void loadOperatorData(GetOperatorReq entity) {
        MatingInteractor.LoadOperatorListDataLoader bindCardLoader = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, bindCardLoader, entity) {
            @Override
            public void onSuccess(GetOperatorResult entity) {
                super.onSuccess(entity);
                getView().setOperatorListData(entity);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // A failed operator load still reaches the view, as null, so setOperatorListData
                // must accept null.
                getView().setOperatorListData(null);
            }
        });
    }

}
