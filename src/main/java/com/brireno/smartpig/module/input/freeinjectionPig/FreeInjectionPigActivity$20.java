/*
 * Holds the state that the pressure and unlock steps read back through their quotaListener field,
 * and reacts to the device's answer to the quota.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.util.Log;

import com.torvovio.injectorsdk.BLEError;
import com.torvovio.injectorsdk.QuotaListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;

    /**
     * First step of the Torvovio chain. When the quota is accepted, the pressure is set to level.
     */
    class FreeInjectionPigActivity$20 implements QuotaListener {
        final FreeInjectionPigActivity activity;
        /**
         * Pressure level, passed unchanged to setPressure.
         */
        final Integer level;
        /**
         * Progress dialog. Each success and error callback in the chain dismisses it.
         */
        final CustomDialog dialog;
        final CustomDialog fail;
        /**
         * Used only in the success request sent after unlocking.
         */
        final String deviceId;

        FreeInjectionPigActivity$20(FreeInjectionPigActivity activity, Integer level, CustomDialog dialog, CustomDialog fail, String deviceId) {
            this.activity = activity;
            this.level = level;
            this.dialog = dialog;
            this.fail = fail;
            this.deviceId = deviceId;
        }

        @Override
        public void onNewQuota(final int n) {
            // The quota value is ignored. There is no catch here, so an exception from setPressure
            // leaves both dialogs as they are.
            FreeInjectionActivity.bleModule.setPressure(this.level, new FreeInjectionPigActivity$20$1(this));
        }

        @Override
        public void onBLEError(final BLEError hansilideble) {
            Log.e("FreeInjectionPigActivity", "下发猪只类型失败.报错信息：" + hansilideble.getCode() + ":" + hansilideble.getMsg());
            this.dialog.doDismiss();
            this.fail.show();
        }
    }
