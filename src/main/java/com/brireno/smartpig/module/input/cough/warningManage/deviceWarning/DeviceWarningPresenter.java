/*
 * Turns the fragment's alarm page request into a data load and hands the result back to the view.
 * queryCoughDeviceAlarmList pairs the request with a CoughBoxInteractor loader inside a
 * LoadDataRunnable that is given to loadData. On success the result goes to
 * showCoughDeviceAlarmList. On error only the base handling runs, so the view receives no call.
 */
package com.brireno.smartpig.module.input.cough.warningManage.deviceWarning;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.CoughDeviceAlarmPageReq;
import com.brireno.smartpig.entity.response.CoughDeviceAlarmPageResult;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

/**
 * 异常报警
 */
public class DeviceWarningPresenter extends AppBasePresenter<IDeviceWarningView> implements IDeviceWarningPresenter{
    private static final String TAG = "DeviceWarningPresenter";
    @Override
    public void queryCoughDeviceAlarmList(CoughDeviceAlarmPageReq req) {
        CoughBoxInteractor.CoughDeviceAlarmListDataLoader loader = new CoughBoxInteractor.CoughDeviceAlarmListDataLoader();
        loadData(new LoadDataRunnable<CoughDeviceAlarmPageReq, CoughDeviceAlarmPageResult>(DeviceWarningPresenter.this, loader, req) {
            @Override
            public void onSuccess(CoughDeviceAlarmPageResult res) {
                super.onSuccess(res);
                getView().showCoughDeviceAlarmList(res);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

}
