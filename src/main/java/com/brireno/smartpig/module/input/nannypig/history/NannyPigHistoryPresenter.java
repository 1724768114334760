/*
 * Carries out the history screen's four requests, each in the same way. It builds a new loader
 * from an interactor, wraps the loader and the request in a LoadDataRunnable, and hands it to the
 * inherited loadData. On success the runnable runs the base handling first and then passes the
 * result to the matching view callback. On error it runs only the base handling, so the view gets
 * no callback from this class.
 */
package com.brireno.smartpig.module.input.nannypig.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyPigHistoryResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.NannyPigHistoryReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryTagsReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.NannyPigHistoryInteractor;

public class NannyPigHistoryPresenter extends AppBasePresenter<INannyPigHistoryView> implements INannyPigHistoryPresenter {

    /**
     * 哺乳历史返回
     *
     * @param req
     */
    @Override
    public void getNannyPigHistoryData(NannyPigHistoryReq req) {
        // A fresh loader is built on every call, so no loader state carries over between history
        // requests.
        final NannyPigHistoryInteractor.getNannyPigLoader loader = new NannyPigHistoryInteractor.getNannyPigLoader();
        loadData(new LoadDataRunnable<NannyPigHistoryReq, NannyPigHistoryResult>(this, loader, req) {
            @Override
            public void onSuccess(NannyPigHistoryResult result) {
                // The base success handling runs before getNannyPigHistory, so whatever it does to
                // the shared state is finished by the time the screen sees the result.
                super.onSuccess(result);
                getView().getNannyPigHistory(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 删除哺乳历史返回
     *
     * @param id
     */
    @Override
    public void delNannyPigHistoryData(String id) {
        final NannyPigHistoryInteractor.delNannyPigLoader loader = new NannyPigHistoryInteractor.delNannyPigLoader();
        // The record id string itself is the request, which is why this runnable's input type is
        // String rather than a request object.
        loadData(new LoadDataRunnable<String, NannyPigResult>(this, loader, id) {
            @Override
            public void onSuccess(NannyPigResult result) {
                super.onSuccess(result);
                getView().delNannyPigHistory(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 哺乳信息
     *
     * @param req
     */
    @Override
    public void inquireNannyPig1(NannyPigHistoryTagsReq req) {
        // Results of inquireNannyPig1 go to the view's inquireNannyPig; the method names differ
        // between the two interfaces.
        final NannyPigHistoryInteractor.InquireNannyPigLoader loader = new NannyPigHistoryInteractor.InquireNannyPigLoader();
        loadData(new LoadDataRunnable<NannyPigHistoryTagsReq, InquireNannyPigResult>(this, loader, req) {
            @Override
            public void onSuccess(InquireNannyPigResult result) {
                super.onSuccess(result);
                getView().inquireNannyPig(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * 获取猪档案信息
     *
     * @param req
     */
    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        // The archive lookup uses a loader from Electronic2Interactor rather than
        // NannyPigHistoryInteractor, with SearchPigDocInfoReq as input and PigPenPigInfoRes as the
        // result.
        final Electronic2Interactor.SearchPigDocInfoDataLoader loader1 = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(
                this, loader1, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes res) {
                super.onSuccess(res);
                getView().searchPigDocInfo(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
