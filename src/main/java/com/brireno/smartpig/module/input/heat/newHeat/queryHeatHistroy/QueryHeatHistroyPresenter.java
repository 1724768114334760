/*
 * Connects the heat-history screen to four remote loads: data-dictionary sources, heat deletion,
 * the heat list and the current date. Each method puts a loader from BaseInteractor or
 * HeatInteractor and its request into a LoadDataRunnable and hands it to the inherited loadData.
 * The overridden callbacks then pass the result to the view. Every callback calls super first, so
 * the base runnable's handling runs before the view is touched. The presenter holds no state of
 * its own between calls.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryHeatHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HeatInteractor;

public class QueryHeatHistroyPresenter extends AppBasePresenter<IQueryHeatHistroyView> implements IQueryHeatHistroyPresenter {
    private static final String TAG = QueryHeatHistroyPresenter.class.getSimpleName();

    @Override
    public void loadDdSourceData(DdSourceReqEntity param) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        // On failure the view still receives setDdSource(null), so the view has to treat null as
        // having no source data.
        LoadDataRunnable loadDataRunnable = new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, param) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().setDdSource(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setDdSource(null);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void deleteHeatData(String param) {
        HeatInteractor.DeleteHeatDataLoader loader = new HeatInteractor.DeleteHeatDataLoader();
        // On success the server's reply string is dropped and the view gets a fixed
        // deleted-successfully message. A failed delete reaches only the base error handling, so
        // the view is not called.
        LoadDataRunnable loadDataRunnable = new LoadDataRunnable<String, String>(this, loader, param) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().deleteHeatData("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void loadHeatListData(HeatReqEntity param) {
        HeatInteractor.LoadHeatDataListDataLoader loader = new HeatInteractor.LoadHeatDataListDataLoader();
        LoadDataRunnable loadDataRunnable = new LoadDataRunnable<HeatReqEntity, HeatResultEntity>(this, loader, param) {
            @Override
            public void onSuccess(HeatResultEntity data) {
                super.onSuccess(data);
                getView().setHeatListData(data);
            }

            // A failed list load reaches the view as null, so its refresh ends.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setHeatListData(null);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        // The loader is given an empty string as its request. Errors go only to the base handler,
        // so setCurrentDate is not called when the load fails.
        LoadDataRunnable loadDataRunnable = new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate data) {
                super.onSuccess(data);
                getView().setCurrentDate(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }
}
