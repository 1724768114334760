/*
 * Moves the JSJ chain from pressure to unlock using the shared FreeInjectionActivity.bleModuleJSJ,
 * and maps any failure to the failure dialog.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.util.Log;

import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.selralor.blesyringe.BLEError;
import com.selralor.blesyringe.PressureListener;

    class FreeInjectionPigActivity$21$1 implements PressureListener {
        final FreeInjectionPigActivity$21 quotaListener;

        FreeInjectionPigActivity$21$1(final FreeInjectionPigActivity$21 quotaListener) {
            this.quotaListener = quotaListener;
        }

        @Override
        public void onNewLevelState(int n) {
            // The level value is ignored. The catch handles a throw from the unlock call itself,
            // such as a null bleModuleJSJ, and also clears the loading view.
            try {
                FreeInjectionActivity.bleModuleJSJ.unlock(new FreeInjectionPigActivity$21$1$1(this));
            } catch (Exception t) {
                this.quotaListener.activity.clearLoadingView();
                this.quotaListener.dialog.doDismiss();
                this.quotaListener.fail.show();
            }
        }

        @Override
        public void onBLEError(BLEError jsjble) {
            // The JSJ error type exposes getErrorCode and getErrorMessage instead of getCode and
            // getMsg.
            Log.e("FreeInjectionPigActivity", "下发猪只类型失败.报错信息：" + jsjble.getErrorCode() + ":" + jsjble.getErrorMessage());
            this.quotaListener.dialog.doDismiss();
            this.quotaListener.fail.show();
        }
    }
