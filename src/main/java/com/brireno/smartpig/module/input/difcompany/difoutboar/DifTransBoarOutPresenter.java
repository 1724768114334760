/*
 * Runs the boar transfer-out screen's five server requests and hands each outcome back to the
 * view. Every public method builds a loader from an interactor, wraps it with the request in a
 * LoadDataRunnable bound to this presenter, and passes it to loadData. The callbacks run the base
 * handling through super and then call the matching view method. Apart from what the base class
 * keeps, the presenter holds no per-call state.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar;

import android.text.TextUtils;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.request.DifOutBoarSubmitReq;
import com.brireno.smartpig.entity.request.GetOptionalOutPlansReq;
import com.brireno.smartpig.entity.request.SameFarmerReq;
import com.brireno.smartpig.entity.resp.RespGetOptionalOutPlansBean;
import com.brireno.smartpig.entity.resp.RespSameFarmerResultBean;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class DifTransBoarOutPresenter extends AppBasePresenter<IDifTransBoarOutView>
        implements IDifTransBoarOutPresenter {

    private static final String TAG = "DifTransBoarOutPresenter";


    @Override
    public void transferOutBoarSubmit(DifOutBoarSubmitReq req) {
        DifTransBoarOutInteractor.TransferOutBoarSubmitLoader loader = new DifTransBoarOutInteractor.TransferOutBoarSubmitLoader();
        // updateSubmit is called only after the base success handling, so the view reacts only
        // once the loader succeeds.
        loadData(new LoadDataRunnable<DifOutBoarSubmitReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().updateSubmit();
            }

            @Override
            public void onError(Throwable e) {

                String msg;

                // The message comes from the cause when there is one, otherwise from the exception
                // itself. For example, a cause whose message contains either phrase below goes to
                // showErrorWindow. A message that is null or empty, or that contains neither
                // phrase, falls back to the base error handling.
                if (e.getCause() != null) {
                    msg = e.getCause().getMessage();
                } else {
                    msg = e.getMessage();
                }
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.contains(
                            "不允许多次跨场转群") //不允许 多次跨场转群
                            || msg.contains(
                            "情期内首配") //情期内首配
                            ) {
                        // Only this branch skips super.onError, so these two errors reach the user
                        // only through the view's error window.
                        getView().showErrorWindow(msg);
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });

    }

    @Override
    public void queryFarmList(String req) {
        // The String argument is passed unchanged as this loader's request, and the whole result
        // object goes to the view.
        DifTransBoarOutInteractor.QryOrgsByParentId loader = new DifTransBoarOutInteractor.QryOrgsByParentId();
        loadData(new LoadDataRunnable<String, DifOutBoarFarmListResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarFarmListResult result) {
                super.onSuccess(result);
                getView().queryFarmListView(result);
            }
        });
    }

    @Override
    public void queryPlan(GetOptionalOutPlansReq req) {
        DifTransBoarOutInteractor.GetOptionalOutPlansLoader loader = new DifTransBoarOutInteractor.GetOptionalOutPlansLoader();
        loadData(new LoadDataRunnable<GetOptionalOutPlansReq, RespGetOptionalOutPlansBean>(this, loader, req) {
            @Override
            public void onSuccess(RespGetOptionalOutPlansBean s) {
                super.onSuccess(s);
                getView().setPlanInfo(s);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {

        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            // Here and in isSameFarmUId, onPreCall adds setStartTask(false) after the base
            // pre-call work. The other three requests keep the base behaviour.
            @Override
            public void onPreCall() {
                super.onPreCall();
                setStartTask(false);
            }

            @Override
            public void onSuccess(DdSourceResultEntity entity) {
                super.onSuccess(entity);
                getView().setDdSource(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view still receives setDdSource, with null, so its implementation
                // must accept a null entity.
                getView().setDdSource(null);
            }
        });

    }


    @Override
    public void isSameFarmUId(SameFarmerReq req) {
        DifTransBoarOutInteractor.IsSameFarmUIdLoader loader = new DifTransBoarOutInteractor.IsSameFarmUIdLoader();
        loadData(new LoadDataRunnable<SameFarmerReq, RespSameFarmerResultBean>(this, loader, req) {
            @Override
            public void onPreCall() {
                super.onPreCall();
                setStartTask(false);
            }

            @Override
            public void onSuccess(RespSameFarmerResultBean s) {
                super.onSuccess(s);
                // A null result is dropped without any view call, so setFarmerDifferenceView only
                // ever receives a non-null result.
                if (s != null) {
                    getView().setFarmerDifferenceView(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }
}
