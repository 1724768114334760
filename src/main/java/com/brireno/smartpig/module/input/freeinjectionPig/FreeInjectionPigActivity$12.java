package com.brireno.smartpig.module.input.freeinjectionPig;

import android.util.Log;

import com.torvovio.injectorsdk.TorvovioPeripheralAdvertisement;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.utils.AppUtils;

    /**
     * Connect callback for a Torvovio injector. On success only one kind of device stays active,
     * because the JSJ statics are cleared before afterConnect runs.
     */
    class FreeInjectionPigActivity$12 extends FreeInjectionPigActivity.AbstractConnectListener {
        final FreeInjectionPigActivity activity;
        final TorvovioPeripheralAdvertisement current;
        final Runnable runnable;

        FreeInjectionPigActivity$12(final FreeInjectionPigActivity activity, final TorvovioPeripheralAdvertisement current, final Runnable runnable) {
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
            // Connected to a Torvovio device, so drop any JSJ connection state
            FreeInjectionActivity.bleModuleJSJ = null;
            FreeInjectionActivity.currentJSJ = null;
            this.activity.runningStatusJSJ = null;
            AppUtils.centerToast("连接成功.");
            try {
                // The loading view is cleared on both the success and the exception path, so a
                // failure inside afterConnect never leaves it showing.
                this.activity.afterConnect(this.current, this.runnable);
                this.activity.clearLoadingView();
            } catch (Exception e) {
                // The error is logged and then reported with a generic toast. The connection
                // itself is kept.
                Log.e("FreeInjectionPigActivity", "未知错误", e);
                this.activity.clearLoadingView();
                AppUtils.centerToast("未知错误.");
            }
        }
    }
