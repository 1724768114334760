/*
 * Runs the add-feeds screen's three requests: materiels, save and calendar. Each builds a loader
 * from FeedFinishPigInteractor and wraps it with the request in a runnable. It then hands that
 * runnable to the base presenter's loadData or saveData. On success the result is passed to the
 * IAddFeedsView. Materiels results first get their copy fields set from the current values. Every
 * onError only defers to the base handler.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.addFeeds;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.utils.AppUtils;

public class AddFeedsPresenter  extends AppBasePresenter<IAddFeedsView>  implements IAddFeedsPresenter{


    private final static String TAG = "AddFeedsPresenter";

    @Override
    public void getFeedingMateriels(GetFeedingMaterielsReq req) {
        // The company id is written into the caller's request only when company info is present.
        // Otherwise req keeps whatever id it already had.
        CompanyInfo info = AppUtils.getCompanyInfo();
        if (info != null) {
            req.setCompanyId(info.getUid());
        }
        FeedFinishPigInteractor.GetFeedingMaterielsLoader loader = new FeedFinishPigInteractor.GetFeedingMaterielsLoader();
        loadData(new LoadDataRunnable<GetFeedingMaterielsReq, GetBoarAndSowsFeedingMaterielsResult>(
                this, loader, req) {
            @Override
            public void onPreCall() {
                // The flag is set before the base pre-call runs, so it is already false when that
                // logic executes.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(GetBoarAndSowsFeedingMaterielsResult result) {
                super.onSuccess(result);
                //初始化调整量
                updateAdjustAmount(result);
                // The view receives the result only after updateAdjustAmount has filled the
                // copies. Reversing these two lines would show the view items whose copy fields
                // are not yet set.
                getView().setFeedingMateriels(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * 初始化调整量副本和amount副本
     */
    private void updateAdjustAmount(GetBoarAndSowsFeedingMaterielsResult result) {
        // A null result or list makes this a no-op, but onSuccess still passes the result to the
        // view.
        if (result == null) {
            return;
        }
        if (result.getList() == null) {
            return;
        }
        for (GetBoarAndSowsFeedingMaterielsSubTypeList subTypeList : result.getList()) {
            // A subtype with no materiels list, or a materiel with no detail list, is skipped. The
            // other subtypes and materiels are still processed.
            if (subTypeList.getMaterielsList() == null) {
                continue;
            }
            for (GetBoarAndSowsFeedingMaterielsResultList literielsList : subTypeList.getMaterielsList()) {
                if (literielsList.getMaterialMspDetails() == null) {
                    continue;
                }
                // Each detail keeps its originals and gains a snapshot of them. For example,
                // afterAdjustAmount 12.5 and amount 10 give copyAfterAdjustAmount 12.5 and
                // copyAmount 10.
                for (FeedingMaterialMspDetail item : literielsList.getMaterialMspDetails()) {
                    //初始化当前调整量副本
                    item.setCopyAfterAdjustAmount(item.getAfterAdjustAmount());
                    //初始化amount副本
                    item.setCopyAmount(item.getAmount());
                }
            }
        }
    }

    @Override
    public void saveFeeding(SaveFeedingReq req) {


        FeedFinishPigInteractor.SaveFeedingLoader loader = new FeedFinishPigInteractor.SaveFeedingLoader();

        // saveData works with an ApiResult<String> wrapper, while loadData in the other two
        // methods passes the plain response type.
        saveData(new SaveDataRunnable<SaveFeedingReq, String>(
                this, loader, req) {

            @Override
            public void onSuccess(
                    ApiResult<String> result) {
                super.onSuccess(result);
                // The view always gets the same fixed "saved successfully" text. Nothing from the
                // ApiResult is passed on.
                getView().setSaveFeeding("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getFeedingCalendar(GetFeedingCalendarReq req) {
        // Unlike getFeedingMateriels, the calendar request is sent exactly as given, with no
        // company id filled in.
        FeedFinishPigInteractor.GetFeedingCalendarLoader loader = new FeedFinishPigInteractor.GetFeedingCalendarLoader();

        loadData(new LoadDataRunnable<GetFeedingCalendarReq, GetFeedingCalendarRsp>(
                this, loader, req) {
            @Override
            public void onSuccess(GetFeedingCalendarRsp result) {
                super.onSuccess(result);
                getView().setGetFeedingCalendar(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
