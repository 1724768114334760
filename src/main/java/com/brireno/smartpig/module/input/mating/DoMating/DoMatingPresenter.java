/*
 * Presents the mating-entry screen. Each of the four requests builds an interactor loader and
 * wraps it in a LoadDataRunnable or SaveDataRunnable bound to this presenter. It then hands the
 * runnable to the base presenter's loadData or saveData. Each callback first runs the base
 * handling and then pushes the outcome to the attached IDoMatingView. The three load paths report
 * failure by passing null to the matching view setter, so the view must accept null; the save path
 * reports a text message instead.
 */
package com.brireno.smartpig.module.input.mating.DoMating;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

public class DoMatingPresenter extends AppBasePresenter<IDoMatingView> implements IDoMatingPresenter {
    private static final String TAG = "DoMatingPresenter";

    /**
     * Loads gestation-abnormal details. On error the view receives null in
     * setGestationAbnormalMore, so it can clear what it shows.
     */
    @Override
    public void gestationAbnormalMore(GestationAbnormalReq req) {
        QueryPlansInteractor.GestationAbnormaMorelLoader gestationAbnormaMorelLoader = new QueryPlansInteractor.GestationAbnormaMorelLoader();
        LoadDataRunnable<GestationAbnormalReq, GestationAbnormalResult> runnable = new LoadDataRunnable<GestationAbnormalReq, GestationAbnormalResult>(
                this, gestationAbnormaMorelLoader, req) {
            public void onSuccess(GestationAbnormalResult entity) {
                super.onSuccess(entity);
                DoMatingPresenter.this.getView().setGestationAbnormalMore(entity);
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                DoMatingPresenter.this.getView().setGestationAbnormalMore(null);
            }
        };
        loadData(runnable);
    }

    public void saveMatingData(MatReqEntity entity) {
        MatingInteractor.SaveMatDataLoader saveMatDataLoader = new MatingInteractor.SaveMatDataLoader();
        SaveDataRunnable<MatReqEntity, String> runnable = new SaveDataRunnable<MatReqEntity, String>(this, saveMatDataLoader, entity) {
            // One exact server message is treated as a prompt for the view, not a failure. The
            // comparison is exact string equality, so any change in wording, or a null message,
            // falls through to the base error handling.
            public void onError(Throwable throwable) {
                // This server message is handed to the view instead of being shown as an error
                String str = "该母猪距上次配种时间已超过4天，建议先做妊检后再进行配种";
                if (str.equals(throwable.getMessage())) {
                    // Because super.onError is skipped on this path, the async state is switched
                    // off here by hand so the screen does not stay in its busy state.
                    showAsyncRunnableState(false);
                    DoMatingPresenter.this.getView().saveMatingData(throwable.getMessage());
                    return;
                }
                super.onError(throwable);
            }

            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // The view's saveMatingData receives either this fixed success text or the special
                // message above, so it has to tell the two apart by content.
                DoMatingPresenter.this.getView().saveMatingData("保存成功.");
            }
        };
        saveData(runnable);
    }

    public void loadWaitListData(WaitListReqEntity entity) {
        QueryPlansInteractor.QueryPlansListDataLoader loader = new QueryPlansInteractor.QueryPlansListDataLoader();
        LoadDataRunnable<WaitListReqEntity, WaitListResultEntity> runnable = new LoadDataRunnable<WaitListReqEntity, WaitListResultEntity>(
                this, loader, entity) {
            // Inside these callbacks the parameter named entity shadows the request argument and
            // holds the loaded result.
            public void onSuccess(WaitListResultEntity entity) {
                super.onSuccess(entity);
                DoMatingPresenter.this.getView().setWaitData(entity);
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                DoMatingPresenter.this.getView().setWaitData(null);
            }
        };
        loadData(runnable);
    }

    /**
     * Loads the boar list for the screen; on error setBoarListData gets null.
     */
    public void loadBoarListData(PigItemReqEntity entity) {
        MatingInteractor.LoadBoarListDataLoader loader = new MatingInteractor.LoadBoarListDataLoader();
        LoadDataRunnable<PigItemReqEntity, PigItemResultEntity> runnable = new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(
                this, loader, entity) {
            public void onSuccess(PigItemResultEntity entity) {
                super.onSuccess(entity);
                DoMatingPresenter.this.getView().setBoarListData(entity);
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                DoMatingPresenter.this.getView().setBoarListData(null);
            }
        };
        loadData(runnable);
    }
}
