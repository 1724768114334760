/*
 * Handles the JSJ running-status read done before a device is registered. It fills the waiting
 * FreeInjectDeviceInfoReq from activity.runningStatusJSJ rather than from the data argument, and
 * caps the granted shots. It then either sends the request to the presenter's
 * addFreeInjectDeviceInfo or shows an error dialog, and the no-argument call is the failure path.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.utils.AppUtils;
import com.selralor.blesyringe.JSJPeripheralRunningStatus;

    class FreeInjectionPigActivity$22 extends FreeInjectionPigActivity.CallBack<JSJPeripheralRunningStatus> {
        final FreeInjectionPigActivity activity;
        final FreeInjectDeviceInfoReq req;

        FreeInjectionPigActivity$22(FreeInjectionPigActivity activity, FreeInjectDeviceInfoReq req) {
            this.activity = activity;
            this.req = req;
        }

        @Override
        void call(JSJPeripheralRunningStatus data) {
            activity.showLoadingView(false);
            // Both clean flags are true only when the device reports 0.
            this.req.setCurStartClean(activity.runningStatusJSJ.getIsCleanedAfterTaskBegin() == 0);
            this.req.setLastShutdownClean(activity.runningStatusJSJ.getIsCleanedBeforeTaskEnd() == 0);
            // Remaining shots are the shared maximum minus the device's used count. The result
            // goes below zero if the used count is above the maximum.
            this.req.setMaxTimes(FreeInjectionActivity.MAX_USED_TIMES - activity.runningStatusJSJ.getUsedTimes());
            this.req.setUsedTimes(activity.runningStatusJSJ.getUsedTimes());
            // Granted shots are capped: 4000 for production sows, 3000 otherwise
            if ("生产母猪".equals(activity.dataTypeValue)) {
                // The grant is the smaller of the remaining shots and the cap. For example, a sow
                // type with 2500 remaining gets 2500, and with 5200 remaining gets 4000.
                if (this.req.getMaxTimes() >= 4000) {
                    this.req.setGainTimes(4000);
                } else {
                    this.req.setGainTimes(this.req.getMaxTimes());
                }
            } else if (this.req.getMaxTimes() >= 3000) {
                this.req.setGainTimes(3000);
            } else {
                this.req.setGainTimes(this.req.getMaxTimes());
            }

            // A grant of zero or less stops here and sends no request. The dialog text always
            // shows 0 remaining, whatever maxTimes was.
            if (this.req.getGainTimes() < 1) {
                activity.clearLoadingView();
                CustomDialog.show(activity.mContext, R.layout.dialog_confirm_injection_error, (dialog, view) -> {

                    ((TextView) view.findViewById(R.id.tv_content)).setText("原因:\n设备剩余可打针数(" + 0 + "次)");

                    view.findViewById(R.id.iv_close).setOnClickListener(closeView -> dialog.doDismiss());
                });
                return;
            }
            ((IFreeInjectionPigPresenter) activity.getPresenter()).addFreeInjectDeviceInfo(this.req);
        }

        @Override
        void call() {
            // Failure path: it only hides the loading view and shows a toast, and no request is
            // sent.
            activity.showLoadingView(false);
            AppUtils.centerToast("获取设备信息失败，请检查设备并重试。");
        }
    }
