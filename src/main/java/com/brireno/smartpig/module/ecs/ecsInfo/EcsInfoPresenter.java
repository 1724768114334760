/*
 * Runs the two loads for the pig house detail screen. Each method pairs a fresh loader from
 * EcsMainInteractor with the request in a LoadDataRunnable and hands it to loadData. On success it
 * passes the result to the view's matching setter. Errors go only to the base handling, so the
 * view gets no call on failure.
 */
package com.brireno.smartpig.module.ecs.ecsInfo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.brireno.smartpig.interactor.EcsMainInteractor;

public class EcsInfoPresenter extends AppBasePresenter<IEcsInfoView> implements IEcsInfoPresenter {
    private static final String TAG = "EcsInfoPresenter";

    @Override
    public void loadWarnRangeData(SensorRangeListReq req) {
        EcsMainInteractor.LoadWarnRangeDataLoader loader = new EcsMainInteractor.LoadWarnRangeDataLoader();
        loadData(new LoadDataRunnable<SensorRangeListReq,SensorRangeListResult>(this, loader, req) {
            @Override
            public void onSuccess(SensorRangeListResult data) {
                super.onSuccess(data);
                // The base onSuccess runs first; then the result goes to setWarnRangeData, where a
                // null result is ignored.
                getView().setWarnRangeData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void loadSensorData(SensorAlarmListReq req) {
        EcsMainInteractor.LoadSensorDataLoader loader = new EcsMainInteractor.LoadSensorDataLoader();
        loadData(new LoadDataRunnable<SensorAlarmListReq,SensorAlarmListResult>(this, loader, req) {
            @Override
            public void onSuccess(SensorAlarmListResult data) {
                super.onSuccess(data);
                getView().setSensorData(data);
            }

            @Override
            public void onError(Throwable e) {
                // No view method is called here, so the lists and target texts keep whatever they
                // showed before.
                super.onError(e);
            }
        });
    }
}
