/*
 * Runs the replace-ear-tag requests for IReplaceEartagView: tag lookup, new tag generation, and
 * submission for two kinds of record. Each method creates a fresh loader from
 * ReplaceEartagInteractor and wraps it with the request in a LoadDataRunnable handed to loadData.
 * In the callbacks it first defers to the base handling and then passes the result, or a failure
 * signal, to the view.
 */
package com.brireno.smartpig.module.input.replaceeartag;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.CreateEarnockResult;
import com.brireno.smartpig.entity.ReplaceEartagResult;
import com.brireno.smartpig.entity.ReplaceEartagSubmit;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.entity.request.ReplaceEartagSubmitReq;
import com.brireno.smartpig.interactor.ReplaceEartagInteractor;

public class ReplaceEartagPresenter extends AppBasePresenter<IReplaceEartagView>
        implements IReplaceEartagPresenter {
    @Override
    public void ReplaceEartagSelect(ReplaceEartagReq req) {
        ReplaceEartagInteractor.queryEartagLoader interactor = new ReplaceEartagInteractor.queryEartagLoader();
        loadData(new LoadDataRunnable<ReplaceEartagReq, ReplaceEartagResult>(this, interactor, req) {
            @Override
            public void onSuccess(ReplaceEartagResult param) {
                super.onSuccess(param);
                // Only the list inside the result reaches the view, not the result object itself.
                getView().setEartag(param.getList());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed lookup sends null to setEartag, so the view must treat null as having
                // no tags to show.
                getView().setEartag(null);
            }
        });
    }

    @Override
    public void GenerateEartagReq(ReplaceDartagHistoryReq req) {
        ReplaceEartagInteractor.generateEartagReqLoader interactor = new ReplaceEartagInteractor.generateEartagReqLoader();
        loadData(new LoadDataRunnable<ReplaceDartagHistoryReq, CreateEarnockResult>(this, interactor, req) {
            @Override
            public void onSuccess(CreateEarnockResult param) {
                super.onSuccess(param);
                getView().setGenerateEartag(param.getNewEarnock());
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the base handling runs on failure; the view gets no call of its own when
                // generation fails.
                super.onError(throwable);
            }
        });
    }

    @Override
    public void Submit(ReplaceEartagSubmitReq req) {
        ReplaceEartagInteractor.SubmitEartagLoader interactor = new ReplaceEartagInteractor.SubmitEartagLoader();
        loadData(new LoadDataRunnable<ReplaceEartagSubmitReq, ReplaceEartagSubmit>(this, interactor, req) {
            @Override
            public void onSuccess(ReplaceEartagSubmit param) {
                super.onSuccess(param);
                // The view receives only the new ear tag taken from the submit result.
                getView().submitEartag(param.getNewEarnock());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Prints the failure message to standard output, which shows null when the
                // throwable carries no message.
                System.out.println(throwable.getMessage());
                getView().submitEartagError();
            }
        });
    }

    @Override
    public void SubmitBreeding(ReplaceEartagSubmitReq req) {
        // Same callbacks as Submit, but with a separate loader for the breeding submission;
        // success and failure reach the view through the same two methods.
        ReplaceEartagInteractor.SubmitBreedingEartagLoader interactor = new ReplaceEartagInteractor.SubmitBreedingEartagLoader();
        loadData(new LoadDataRunnable<ReplaceEartagSubmitReq, ReplaceEartagSubmit>(this, interactor, req) {
            @Override
            public void onSuccess(ReplaceEartagSubmit param) {
                super.onSuccess(param);
                getView().submitEartag(param.getNewEarnock());
            }


            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().submitEartagError();
            }
        });
    }

}
