/*
 * Handles the unlock result that ends the Torvovio chain. All state is reached through the
 * pressure listener's quotaListener, which holds the activity, both dialogs and the device id.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.os.Handler;
import android.os.Looper;

import com.torvovio.injectorsdk.BLEError;
import com.torvovio.injectorsdk.LockActionListener;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.utils.AppUtils;

    /**
     * Last step of the Torvovio send chain: quota, then pressure, then unlock.
     */
    class FreeInjectionPigActivity$20$1$1 implements LockActionListener {
        final FreeInjectionPigActivity$20$1 pressureListener;

        FreeInjectionPigActivity$20$1$1(final FreeInjectionPigActivity$20$1 pressureListener) {
            this.pressureListener = pressureListener;
        }

        @Override
        public void onBLEError(BLEError hansilideble) {
            // A failed unlock undoes the UI: the loading view is cleared, the progress dialog is
            // closed and the failure dialog is shown. Nothing goes to the server.
            this.pressureListener.quotaListener.activity.clearLoadingView();
            this.pressureListener.quotaListener.dialog.doDismiss();
            this.pressureListener.quotaListener.fail.show();
        }

        @Override
        public void onNewLockState(final int n) {
            // The lock state value is ignored. The success work is posted to the main looper 2000
            // ms later, so it runs on the UI thread and the progress dialog stays open until then.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                final FreeInjectUpdateXfStatusReq freeInjectUpdateXfStatusReq = new FreeInjectUpdateXfStatusReq();
                freeInjectUpdateXfStatusReq.setDeviceId(this.pressureListener.quotaListener.deviceId);
                freeInjectUpdateXfStatusReq.setXfStatus("success");
                ((IFreeInjectionPigPresenter) this.pressureListener.quotaListener.activity.getPresenter()).updateXfStatus(freeInjectUpdateXfStatusReq);
                this.pressureListener.quotaListener.activity.injectingPigList();
                this.pressureListener.quotaListener.dialog.doDismiss();
                AppUtils.centerToast("下发成功.");
            }, 2000L);
        }
    }
