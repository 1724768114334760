/*
 * First step of the JSJ send chain: each accepted quota moves on to setting the pressure. Its
 * fields carry the activity, level, dialogs and device id that the later steps read through
 * quotaListener.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.util.Log;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.selralor.blesyringe.BLEError;
import com.selralor.blesyringe.QuotaListener;

    class FreeInjectionPigActivity$21 implements QuotaListener {
        final FreeInjectionPigActivity activity;
        final Integer level;
        /**
         * Progress dialog, closed by the chain's success and error callbacks.
         */
        final CustomDialog dialog;
        /**
         * Failure dialog, shown by every error callback in the chain.
         */
        final CustomDialog fail;
        final String deviceId;

        FreeInjectionPigActivity$21(FreeInjectionPigActivity activity, Integer level, CustomDialog dialog, CustomDialog fail, String deviceId) {
            this.activity = activity;
            this.level = level;
            this.dialog = dialog;
            this.fail = fail;
            this.deviceId = deviceId;
        }

        @Override
        public void onNewQuota(int i) {
            // bleModuleJSJ must be non-null here, because a Torvovio connection nulls it. The
            // returned quota value is not used.
            FreeInjectionActivity.bleModuleJSJ.setPressure(this.level, new FreeInjectionPigActivity$21$1(this));
        }

        @Override
        public void onBLEError(BLEError jsjble) {
            // Unlike the unlock step, this error path leaves the loading view untouched.
            Log.e("FreeInjectionPigActivity", "下发猪只类型失败.报错信息：" + jsjble.getErrorCode() + ":" + jsjble.getErrorMessage());
            this.dialog.doDismiss();
            this.fail.show();
        }
    }
