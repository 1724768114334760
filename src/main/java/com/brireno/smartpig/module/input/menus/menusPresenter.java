/*
 * Presents the menu screen by running four remote requests through the base class's loadData, each
 * wrapped in a LoadDataRunnable that pairs a loader with its request and forwards the result to
 * ImenusView. Menus, pending list, declaration add and cough-alarm paging each use their own
 * interactor loader. Every success callback calls the base handler before updating the view.
 */
package com.brireno.smartpig.module.input.menus;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ReserveWeigh160PendingListRsp;
import com.brireno.smartpig.entity.UserEntityResult;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.CoughBoxInteractor;
import com.brireno.smartpig.interactor.weight160.Weight160InteractorImpl;

/**
 * 文件描述：菜单
 */
public class menusPresenter extends AppBasePresenter<ImenusView> implements ImenusPresenter {
    private static final String TAG = "menusPresenter";

    @Override
    public void loadMenus(String unitGroupId) {
        BaseInteractor.MenusLoader loader = new BaseInteractor.MenusLoader();
        // unitGroupId is the loader's input, and the function models of the returned user result
        // become the menu list.
        loadData(new LoadDataRunnable<String, UserEntityResult>(this, loader, unitGroupId) {

            @Override
            public void onPreCall() {
                // setStartTask(false) is set before super.onPreCall() so the base pre-call step
                // runs with the flag already changed; pendingList does the same, while
                // declarationAdd and queryCoughAlarm keep the default.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(UserEntityResult userModel) {
                super.onSuccess(userModel);
                getView().setMenus(userModel.getFunctionModels());
            }

            @Override
            public void onError(Throwable error) {
                // On failure the view receives null rather than an empty list, so setMenus must
                // accept null; the base onError is not called here.
                getView().setMenus(null);
            }
        });
    }

    @Override
    public void pendingList(ReserveWeigh160DeclarationAddReq reserveWeigh160DeclarationAddReq) {
        // The same request type used by declarationAdd is sent here to fetch the pending list.
        Weight160InteractorImpl.PendingListLoader loader = new Weight160InteractorImpl.PendingListLoader();
        loadData(new LoadDataRunnable<ReserveWeigh160DeclarationAddReq, ReserveWeigh160PendingListRsp>(this, loader, reserveWeigh160DeclarationAddReq) {

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(ReserveWeigh160PendingListRsp reserveWeigh160PendingListRsp) {
                super.onSuccess(reserveWeigh160PendingListRsp);
                getView().pendingList(reserveWeigh160PendingListRsp);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    @Override
    public void declarationAdd(ReserveWeigh160DeclarationAddReq reserveWeigh160DeclarationAddReq) {
        Weight160InteractorImpl.DeclarationAddLoader loader = new Weight160InteractorImpl.DeclarationAddLoader();
        loadData(new LoadDataRunnable<ReserveWeigh160DeclarationAddReq, String>(this, loader, reserveWeigh160DeclarationAddReq) {

            @Override
            public void onSuccess(String rsp) {
                super.onSuccess(rsp);
                // The view gets the plain string returned by the loader, not a parsed object.
                getView().declarationAdd(rsp);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void queryCoughAlarm(CoughAlarmPageReq coughAlarmPageReq) {
        CoughBoxInteractor.CoughAlarmListDataLoader loader = new CoughBoxInteractor.CoughAlarmListDataLoader();
        loadData(new LoadDataRunnable<CoughAlarmPageReq, CoughAlarmPageResult>(this, loader, coughAlarmPageReq) {
            @Override
            public void onSuccess(CoughAlarmPageResult coughAlarmPageResult) {
                super.onSuccess(coughAlarmPageResult);
                // A result that arrives when no view is attached is dropped rather than
                // dereferenced.
                if(getView()!=null){
                    getView().setCoughAlarmResult(coughAlarmPageResult);
                }

            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

}
