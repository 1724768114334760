/*
 * Fetches to-do counts, pulled app messages and cough alarm pages, and hands each result to the
 * ImessageView. Each public method builds a data loader from an interactor and wraps it, with the
 * request, in an anonymous LoadDataRunnable bound to this presenter. It then passes the runnable
 * to loadData. Results return through onSuccess or onError, which always call the superclass
 * handler before touching the view. The three methods differ only in how they treat empty results,
 * failures and the view reference.
 */
package com.brireno.smartpig.module.message;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.ToDoTotalCountResult;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.CoughBoxInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

import java.util.List;

public class messagePresenter extends AppBasePresenter<ImessageView> implements ImessagePresenter {

    private final static String TAG = messagePresenter.class.getSimpleName();

    @Override
    public void queryTotalCount(QueryPlansRequest request) {
        QueryPlansInteractor.QueryTotalCountDataLoader dataLoader = new QueryPlansInteractor.QueryTotalCountDataLoader();
        LoadDataRunnable<QueryPlansRequest, ToDoTotalCountResult> loadDataRunnable = new LoadDataRunnable<QueryPlansRequest, ToDoTotalCountResult>(this, dataLoader, request) {
            @Override
            public void onSuccess(ToDoTotalCountResult result) {
                super.onSuccess(result);
                // A null result, a null list or an empty list all become null, so the view gets
                // either a non-empty list or null. For example, a list of size 0 leads to
                // initTotalCount(null).
                if (null != result && result.getList() != null && result.getList().size() > 0) {
                    getView().initTotalCount(result.getList());
                } else {
                    getView().initTotalCount(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure also delivers null, so the view cannot tell a failed load from an
                // empty one.
                getView().initTotalCount(null);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void appPullMessage(ReqAppPullMessage reqAppPullMessage) {
        // This changes the caller's request object, and the flag stays set on it after the call.
        reqAppPullMessage.setConsume(true);
        BaseInteractor.AppPullMsgDataLoader dataLoader = new BaseInteractor.AppPullMsgDataLoader();
        LoadDataRunnable<ReqAppPullMessage, List<MessageBean>> loadDataRunnable = new LoadDataRunnable<ReqAppPullMessage, List<MessageBean>>(this, dataLoader, reqAppPullMessage) {
            @Override
            public void onSuccess(List<MessageBean> result) {
                super.onSuccess(result);
                // The list is passed on without the empty check used in queryTotalCount, and
                // getView() is not checked for null here.
                getView().setMessagePullInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are not forwarded, so the view gets no callback when the pull fails.
                super.onError(e);
            }
        };
        // This is set on the runnable before it is handed to loadData, whereas queryCoughAlarm
        // sets it inside onPreCall.
        loadDataRunnable.setStartTask(false);
        loadData(loadDataRunnable);
    }

    @Override
    public void queryCoughAlarm(final CoughAlarmPageReq reqAppPullMessage) {
        CoughBoxInteractor.CoughAlarmListDataLoader dataLoader = new CoughBoxInteractor.CoughAlarmListDataLoader();
        LoadDataRunnable<CoughAlarmPageReq, CoughAlarmPageResult> loadDataRunnable = new LoadDataRunnable<CoughAlarmPageReq, CoughAlarmPageResult>(this, dataLoader, reqAppPullMessage) {
            @Override
            public void onPreCall() {
                // The flag is set before the superclass pre-call hook runs.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(CoughAlarmPageResult result) {
                super.onSuccess(result);
                // This is the only callback in this presenter that guards against a missing view.
                if (getView() != null) {
                    getView().setCoughAlarmResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // As in appPullMessage, an error never reaches the view.
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }
}
