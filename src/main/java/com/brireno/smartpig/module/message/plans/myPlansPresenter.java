/*
 * Presenter for the plans screen that sends three loads through the base class's loadData. Each
 * load pairs an interactor data loader with a LoadDataRunnable whose callbacks forward the result
 * to the attached view. The to-do plan query also reports a failure to the view, as a null list.
 * The estrus-induction and pull-message loads do nothing beyond super on error, and both are
 * flagged with setStartTask(false) before they are queued.
 */
package com.brireno.smartpig.module.message.plans;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.ToDoCountResult;
import com.brireno.smartpig.entity.estrusInduction.RespWaitListData;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.EstrusInductionInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

import java.util.List;

public class myPlansPresenter extends AppBasePresenter<ImyPlansView> implements ImyPlansPresenter{

    private static final String TAG = "myPlansPresenter";
    /**
     * 获取待办任务
     */
    @Override
    public void queryPlans(QueryPlansRequest req) {
        QueryPlansInteractor.QueryPlansDataLoader dataLoader = new QueryPlansInteractor.QueryPlansDataLoader();
        loadData(new LoadDataRunnable<QueryPlansRequest,ToDoCountResult>(this,dataLoader,req)
        {
            @Override
            public void onSuccess(ToDoCountResult result) {
                // Each callback calls super before touching the view, so the base runnable's own
                // handling always runs first.
                super.onSuccess(result);
                getView().initPlans(result.getList());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any failure reaches the view as initPlans(null), so initPlans must accept null
                // as well as a list.
                getView().initPlans(null);
            }
        });
    }
    @Override
    public void estrusinductionTodoList(String url) {
        EstrusInductionInteractor.EstrusinductionTodoListDataLoader dataLoader = new EstrusInductionInteractor.EstrusinductionTodoListDataLoader();
        LoadDataRunnable<String,ApiResult<RespWaitListData>> runnable = new LoadDataRunnable<String,ApiResult<RespWaitListData>>(this,dataLoader,url)
        {
            @Override
            public void onSuccess(ApiResult<RespWaitListData> result) {
                super.onSuccess(result);
                // A response with null data leaves the view as it was; no empty list is sent in
                // its place.
                if (result.getData() != null) {
                    getView().setEstrusInductionToDoList(result.getData().getList());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // This flag is set before loadData is called, so the runnable is queued with it already
        // set, unlike the queryPlans runnable, which keeps its default.
        runnable.setStartTask(false);
        loadData(runnable);
    }

    @Override
    public void appPullMessage(ReqAppPullMessage req) {
        // The request is always marked to consume before it is sent, which overwrites any value
        // the caller set on it.
        req.setConsume(true);
        BaseInteractor.AppPullMsgDataLoader dataLoader = new BaseInteractor.AppPullMsgDataLoader();
        LoadDataRunnable<ReqAppPullMessage, List<MessageBean>> runnable = new LoadDataRunnable<ReqAppPullMessage, List<MessageBean>>(this, dataLoader, req) {
            @Override
            public void onSuccess(List<MessageBean> messageBeen) {
                super.onSuccess(messageBeen);
                getView().setMessagePullInfo(messageBeen);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        runnable.setStartTask(false);
        loadData(runnable);
    }

}
