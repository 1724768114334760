package com.brireno.smartpig.module.input.freeinjectionPig;

import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.utils.AppUtils;
import com.selralor.blesyringe.JSJPeripheralAdvertisement;

    /**
     * Connect callback for a JSJ injector. It mirrors the Torvovio listener and clears the
     * Torvovio statics, so later code that uses bleModule or current sees null.
     */
    class FreeInjectionPigActivity$13 extends FreeInjectionPigActivity.JSJAbstractConnectListener {
        final FreeInjectionPigActivity activity;
        final JSJPeripheralAdvertisement current;
        final Runnable runnable;

        FreeInjectionPigActivity$13(final FreeInjectionPigActivity activity, final JSJPeripheralAdvertisement current, final Runnable runnable) {
            activity.super();
            this.activity = activity;
            this.current = current;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            if (this.activity.connectPeripheralDialog != null) {
                this.activity.connectPeripheralDialog.dismiss();
            }
            // Connected to a JSJ device, so drop any Torvovio connection state
            FreeInjectionActivity.bleModule = null;
            FreeInjectionActivity.current = null;
            this.activity.runningStatus = null;
            AppUtils.centerToast("连接成功.");
            try {
                // The loading view is cleared whether or not afterConnect throws. Unlike the
                // Torvovio listener, the exception is not logged.
                this.activity.afterConnect(this.current, this.runnable);
                this.activity.clearLoadingView();
            } catch (Exception e) {
                this.activity.clearLoadingView();
                AppUtils.centerToast("未知错误.");
            }
        }
    }
