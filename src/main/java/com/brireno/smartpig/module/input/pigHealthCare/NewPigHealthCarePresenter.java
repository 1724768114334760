/*
 * Three requests, each built the same way: an interactor loader and the request are wrapped in a
 * LoadDataRunnable, passed to loadData, and the outcome is pushed to the view. loadDdSourceData2
 * hands the view only the dataDefineList of the first source entry, and only when every step from
 * the result to that entry is present. next forwards the page result, and on error it forwards
 * null, so the view must accept null there. getFeedingRangePigTypes forwards its result without
 * checks. No state is kept between calls.
 */
package com.brireno.smartpig.module.input.pigHealthCare;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.GetFeedingRangePigTypesReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.FeedInteractor;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

public class NewPigHealthCarePresenter extends AppBasePresenter<INewPigHealthCareView> implements INewPigHealthCarePresenter {


    @Override
    public void loadDdSourceData2(DdSourceReqEntity entity) {

        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();

        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                // The guard covers a null result, a null or empty list and a null first entry. In
                // any of these cases setHealthcarePigType is not called, so the view keeps
                // whatever types it had before.
                if (data != null && data.getDdSourceList() != null && !data.getDdSourceList().isEmpty()
                        && data.getDdSourceList().get(0) != null) {
                    // Only index 0 is read; any further entries in the returned source list are
                    // ignored.
                    getView().setHealthcarePigType(data.getDdSourceList().get(0).getDataDefineList());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void next(BatchSearchPigsPageReq batchSearchPigsPageReq) {
        HealthCarePigInteractor.GetDataLoader getDataLoader = new HealthCarePigInteractor.GetDataLoader();
        loadData(new LoadDataRunnable<BatchSearchPigsPageReq, PigHealthDataBase>(this, getDataLoader, batchSearchPigsPageReq) {
            @Override
            public void onSuccess(PigHealthDataBase data) {
                super.onSuccess(data);
                getView().resultNext(data);
            }

            @Override
            public void onError(Throwable e) {
                // The view gets null before the base error handling runs, so it can end its
                // loading state even though no data arrived.
                getView().resultNext(null);
                super.onError(e);
            }
        });
    }

    @Override
    public void getFeedingRangePigTypes(GetFeedingRangePigTypesReq req) {
        FeedInteractor.GetFeedingRangePigTypesLoader loader = new FeedInteractor.GetFeedingRangePigTypesLoader();
        loadData(new LoadDataRunnable<GetFeedingRangePigTypesReq, GetFeedingRangePigTypesResult>(this, loader, req) {
            @Override
            public void onPreCall() {
                super.onPreCall();
            }

            @Override
            public void onSuccess(GetFeedingRangePigTypesResult getFeedingRangePigTypesResult) {
                super.onSuccess(getFeedingRangePigTypesResult);
                // Passed on unchecked, so the view may receive null here.
                getView().setFeedingRangePigTypes(getFeedingRangePigTypesResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


}
