/*
 * Runs the nanny-pig screen's four requests through the base class's loadData, each with a
 * LoadDataRunnable that binds a loader to the request and sends the result to INannyPigView. Three
 * loaders come from NannyPigInteractor, and the document search uses Electronic2Interactor's
 * loader. Every success callback runs the base onSuccess before calling the view. Every error
 * callback only defers to the base onError, so the view gets no call of its own on failure.
 */
package com.brireno.smartpig.module.input.nannypig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyBatchNumberResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.InquireNannyPigReq;
import com.brireno.smartpig.entity.request.NannyBatchNumberReq;
import com.brireno.smartpig.entity.request.NannyPigReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.NannyPigInteractor;

public class NannyPigPresenter extends AppBasePresenter<INannyPigView> implements INannyPigPresenter {

    @Override
    public void inputNannyPig(NannyPigReq req) {
        NannyPigInteractor.inputNannyPigLoader loader = new NannyPigInteractor.inputNannyPigLoader();
        loadData(new LoadDataRunnable<NannyPigReq, NannyPigResult>(this, loader, req) {
            @Override
            public void onSuccess(NannyPigResult result) {
                // super.onSuccess(result) runs before the view update, so whatever the base
                // success handling does has already happened when inputNannyPig is called.
                super.onSuccess(result);
                getView().inputNannyPig(result);
            }

            // This override leaves the base error handling unchanged; the view's inputNannyPig is
            // not called on failure.
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void inquireNannyPig1(InquireNannyPigReq req) {
        // inquireNannyPig1 reports through the view's inquireNannyPig; the names differ, but the
        // two form one request and reply.
        NannyPigInteractor.inquireNannyPigLoader loader = new NannyPigInteractor.inquireNannyPigLoader();
        loadData(new LoadDataRunnable<InquireNannyPigReq, InquireNannyPigResult>(this, loader, req) {
            @Override
            public void onSuccess(InquireNannyPigResult result) {
                super.onSuccess(result);
                getView().inquireNannyPig(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void inquireNannyPigBatchNumber(NannyBatchNumberReq req) {
        // Batch numbers are fetched by the loader named inputNannyPigBatchNumberLoader, and the
        // result goes to the view's inquireNannyPigBatchNumber.
        NannyPigInteractor.inputNannyPigBatchNumberLoader loader = new NannyPigInteractor.inputNannyPigBatchNumberLoader();
        loadData(new LoadDataRunnable<NannyBatchNumberReq, NannyBatchNumberResult>(this, loader, req) {
            @Override
            public void onSuccess(NannyBatchNumberResult result) {
                super.onSuccess(result);
                getView().inquireNannyPigBatchNumber(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, loader, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes data) {
                super.onSuccess(data);
                getView().searchPigDocInfo(data);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }
}
