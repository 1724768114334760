/*
 * Loads the data for the sensor history screen and passes each result to the attached view. Every
 * public method follows one pattern: it creates a loader from an interactor, wraps the loader and
 * the request in a LoadDataRunnable bound to this presenter, and hands it to loadData. On success
 * the base handling runs first and the result then goes to the matching IEcsHistoryView setter. On
 * error only the base handling runs, so the view receives no setter call.
 */
package com.brireno.smartpig.module.ecs.ecsHistory;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorHistoryListResult;
import com.brireno.smartpig.entity.SensorHistoryReq;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.EcsMainInteractor;

public class EcsHistoryPresenter extends AppBasePresenter<IEcsHistoryView> implements
    IEcsHistoryPresenter {

  private static final String TAG = "EcsHistoryPresenter";

  @Override
  public void loadEcsHistoryData(final SensorHistoryReq req, final String label) {
    EcsMainInteractor.LoadEcsHistoryDataLoader dataLoader = new EcsMainInteractor.LoadEcsHistoryDataLoader();
    loadData(new LoadDataRunnable<SensorHistoryReq, SensorHistoryListResult>(this, dataLoader,
        req) {
      @Override
      public void onSuccess(SensorHistoryListResult data) {
        // Base success handling runs before the view is updated.
        super.onSuccess(data);
        // getView() is called when the result arrives, so the result goes to whichever view is
        // attached at that moment.
        getView().setEcsHistoryData(data, label);
      }

      @Override
      public void onError(Throwable error) {
        // Only the base error handling runs; no view method is called, so the view keeps its
        // previous data.
        super.onError(error);
      }

    });
  }

  @Override
  public void loadWarnRangeData(SensorRangeListReq req) {
    EcsMainInteractor.LoadWarnRangeDataLoader dataLoader = new EcsMainInteractor.LoadWarnRangeDataLoader();
    loadData(new LoadDataRunnable<SensorRangeListReq, SensorRangeListResult>(this, dataLoader,
        req) {
      @Override
      public void onSuccess(SensorRangeListResult data) {
        super.onSuccess(data);
        // The whole range result goes to the view unchanged.
        getView().setWarnRangeData(data);
      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
      }

    });
  }

  @Override
  public void loadPigHouserListData(PigHouseReqEntity entity) {
    // Unlike the other three loaders, this one comes from BaseInteractor instead of
    // EcsMainInteractor.
    BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
    loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader,
        entity) {
      @Override
      public void onSuccess(PigHouseListResultEntity data) {
        super.onSuccess(data);
        getView().setPigHouserListData(data);

      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
      }
    });
  }

  @Override
  public void loadSensorData(final SensorAlarmListReq req) {
    EcsMainInteractor.LoadSensorDataLoader dataLoader = new EcsMainInteractor.LoadSensorDataLoader();
    loadData(new LoadDataRunnable<SensorAlarmListReq, SensorAlarmListResult>(this, dataLoader,
        req) {
      @Override
      public void onSuccess(SensorAlarmListResult data) {
        super.onSuccess(data);
        // The sensor alarm result goes to the view without any filtering.
        getView().setSensorData(data);
      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
      }

    });
  }

}
