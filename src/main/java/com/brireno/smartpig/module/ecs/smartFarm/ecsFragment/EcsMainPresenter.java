/*
 * Loads the pig-house list, sensor data and outdoor data for the ECS main view. Each load method
 * wraps a loader and the caller's request in a LoadDataRunnable and passes it to the base
 * presenter's loadData. On success the runnable hands the result to the matching IEcsMainView
 * setter. On error it calls only the base onError, so the view gets no callback and keeps whatever
 * it last showed.
 */
package com.brireno.smartpig.module.ecs.smartFarm.ecsFragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.EcsMainInteractor;

public class EcsMainPresenter extends AppBasePresenter<IEcsMainView> implements IEcsMainPresenter {
    private static final String TAG = "EcsMainPresenter";

    public EcsMainPresenter() {
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity req) {
        BaseInteractor.LoadPigHouserListDataLoader loaderLoadPigHouserListData = new BaseInteractor.LoadPigHouserListDataLoader();
        // Passing this ties the runnable to this presenter, and the anonymous subclass adds only
        // the view hand-off on top of the base success handling.
        LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity> load = new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loaderLoadPigHouserListData,req) {
            @Override
            public void onSuccess(PigHouseListResultEntity data) {
                super.onSuccess(data);
                getView().setPigHouserListData(data);
            }

            @Override
            public void onError(Throwable e) {
                // The view is not told about the failure; any error display is left to
                // LoadDataRunnable's own onError.
                super.onError(e);
            }
        };

        // The base presenter decides when and how the runnable executes; these methods only build
        // it.
        loadData(load);
    }

    @Override
    public void loadSensorData(SensorAlarmListReq req) {
        EcsMainInteractor.LoadSensorDataLoader loaderLoadPigHouserListData = new EcsMainInteractor.LoadSensorDataLoader();
        LoadDataRunnable<SensorAlarmListReq, SensorAlarmListResult> load = new LoadDataRunnable<SensorAlarmListReq, SensorAlarmListResult>(this, loaderLoadPigHouserListData,req) {
            @Override
            public void onSuccess(SensorAlarmListResult data) {
                super.onSuccess(data);
                getView().setSensorData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        loadData(load);
    }


    @Override
    public void loadOutdoorData(SensorAlarmListReq req) {
        // This uses the same loader type as loadSensorData, so the data returned depends only on
        // req. The two methods differ only in which view setter gets the result.
        EcsMainInteractor.LoadSensorDataLoader loaderLoadPigHouserListData = new EcsMainInteractor.LoadSensorDataLoader();
        LoadDataRunnable<SensorAlarmListReq, SensorAlarmListResult> load = new LoadDataRunnable<SensorAlarmListReq, SensorAlarmListResult>(this, loaderLoadPigHouserListData,req) {
            @Override
            public void onSuccess(SensorAlarmListResult data) {
                super.onSuccess(data);
                getView().setOutdoorData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        loadData(load);
    }
}
