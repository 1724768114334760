/*
 * Passes a Torvovio pressure result on to the unlock step, or turns a failure into the failure
 * dialog.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.util.Log;

import com.torvovio.injectorsdk.BLEError;
import com.torvovio.injectorsdk.PressureListener;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;

    /**
     * Second step of the Torvovio chain. Once the pressure level is accepted, the device is
     * unlocked.
     */
    class FreeInjectionPigActivity$20$1 implements PressureListener {
        final FreeInjectionPigActivity$20 quotaListener;

        FreeInjectionPigActivity$20$1(final FreeInjectionPigActivity$20 quotaListener) {
            this.quotaListener = quotaListener;
        }

        @Override
        public void onNewLevelState(final int n) {
            // The level value is ignored. The catch covers failures thrown by the call itself,
            // such as a null shared bleModule, and also clears the loading view.
            try {
                FreeInjectionActivity.bleModule.unlock(new FreeInjectionPigActivity$20$1$1(this));
            } catch (Exception t) {
                this.quotaListener.activity.clearLoadingView();
                this.quotaListener.dialog.doDismiss();
                this.quotaListener.fail.show();
            }
        }

        @Override
        public void onBLEError(final BLEError hansilideble) {
            // The SDK error is logged with its code and message. Only the two dialogs change here.
            Log.e("FreeInjectionPigActivity", "下发猪只类型失败.报错信息：" + hansilideble.getCode() + ":" + hansilideble.getMsg());
            this.quotaListener.dialog.doDismiss();
            this.quotaListener.fail.show();
        }
    }
