/*
 * Fetches weak-pig analysis data for one batch and passes it to the view's chart. Unlike the other
 * presenters in this package, it calls ApiService directly with an Rx chain instead of a loader.
 * The request runs on an IO thread and results arrive on the main thread. A failed response is
 * turned into a BizException, and every error goes to the base presenter's handException. The
 * chain is bound to the view's activity lifecycle, so the view must be that activity.
 */
package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.entity.SalePigWeakAnalyzeResult;
import com.brireno.smartpig.entity.request.SalePigFeedingWeightGainReq;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigDetailActivityView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 弱猪预警详情 WeakPigDetailActivityPresenterImpl
 */

public class WeakPigDetailActivityPresenterImpl extends AppBasePresenter<IWeakPigDetailActivityView> implements IWeakPigDetailActivityPresenter {
    /**
     * 加载图表数据
     *
     * @param batchId
     */
    @Override
    public void loadChartData(String batchId) {
        SalePigFeedingWeightGainReq req = new SalePigFeedingWeightGainReq();
        req.setBatchId(batchId);
        // getView() is cast to RxAppCompatActivity, so any other view type throws here.
        // bindToLifecycle disposes the request at the lifecycle event that matches the one it was
        // subscribed in.
        ApiService.Factory.getInstance().salePigWeak(req)
                .compose(((RxAppCompatActivity) getView()).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs when the stream completes, fails or is disposed, so the wait dialog is
                    // dismissed on every outcome.
                    @Override
                    public void run() throws Exception {
                        WaitDialog.dismiss();
                    }
                })
                .map(new Function<ResponseData<SalePigWeakAnalyzeResult>, SalePigWeakAnalyzeResult>() {
                    @Override
                    public SalePigWeakAnalyzeResult apply(ResponseData<SalePigWeakAnalyzeResult> data) throws Exception {
                        // This map runs on the main thread because it comes after observeOn. A
                        // non-success response becomes a BizException carrying its code parsed to
                        // int. A code that is not numeric throws NumberFormatException instead,
                        // which still reaches the error consumer.
                        if (!data.isSuccess()) {
                            throw new BizException(Integer.parseInt(data.getCode()), data.getMsg());
                        }
                        // RxJava 2 does not allow map to return null, so a success response with
                        // no data also ends in the error consumer.
                        return data.getData();
                    }
                })
                .subscribe(new Consumer<SalePigWeakAnalyzeResult>() {
                    @Override
                    public void accept(SalePigWeakAnalyzeResult data) throws Exception {
                        getView().setChartData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure, whether from the network, the BizException or the parse,
                        // is handed to handException together with its hashCode().
                        handException(throwable.hashCode(), throwable);
                    }
                });
    }
}
