/*
 * Runs when a Torvovio injector reports a lock state. It reads the activity's cached
 * runningStatus, turns its error codes into labels, works out the shot count and sends a
 * FreeInjectDeviceStatusReq to the presenter. The chip serial comes from the shared
 * FreeInjectionActivity.current, so runningStatus and current must both be set before the lock
 * call. A BLE error sends nothing; it only clears the loading view and shows the SDK code and
 * message.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import com.torvovio.injectorsdk.BLEError;
import com.torvovio.injectorsdk.LockActionListener;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;

    /**
     * Lock callback for a Torvovio device. Once a lock state arrives, it sends the device status
     * to the server. The state value itself is ignored.
     */
    class FreeInjectionPigActivity$18 implements LockActionListener {
        final FreeInjectionPigActivity activity;
        final ImmuneInjectDeviceInfoItem device;
        /**
         * When positive, this value replaces the count computed from the device counters. A null
         * or zero value falls back to that computed count.
         */
        final Integer manualInjectedTimes;

        FreeInjectionPigActivity$18(FreeInjectionPigActivity activity, ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem, Integer num) {
            this.activity = activity;
            this.device = immuneInjectDeviceInfoItem;
            this.manualInjectedTimes = num;
        }

        @Override
        public void onNewLockState(int i) {
            int intValue;
            ArrayList<String> arrayList = new ArrayList<>();
            // A null or empty error array leaves the list empty. Codes other than 1, 2 and 3 are
            // skipped with no label.
            if (this.activity.runningStatus.getErrorCode() != null && this.activity.runningStatus.getErrorCode().length > 0) {
                for (Integer code : this.activity.runningStatus.getErrorCode()) {
                    int codeValue = code.intValue();
                    if (1 == codeValue) {
                        arrayList.add("清洗异常");
                    } else if (2 == codeValue) {
                        arrayList.add("触发按键异常");
                    } else if (3 == codeValue) {
                        arrayList.add("注射异常");
                    }
                }
            }
            FreeInjectDeviceStatusReq freeInjectDeviceStatusReq = new FreeInjectDeviceStatusReq();
            freeInjectDeviceStatusReq.setMainId(this.activity.freeInjectPigItem.getMainId());
            freeInjectDeviceStatusReq.setType("pig");
            freeInjectDeviceStatusReq.setDeviceId(this.device.getUid());
            // Example: with no manual value, runningStatus reports 1250 uses and the device record
            // holds 1000, so 250 is sent.
            if (this.manualInjectedTimes != null && this.manualInjectedTimes.intValue() > 0) {
                freeInjectDeviceStatusReq.setInjectedTimes(this.manualInjectedTimes);
            } else {
                // Shots used since the device was handed out
                freeInjectDeviceStatusReq.setInjectedTimes(this.activity.runningStatus.getUsedTimes().intValue() - this.device.getUsedTimes().intValue());
            }
            freeInjectDeviceStatusReq.setChipSn(FreeInjectionActivity.current.getChipSn());
            freeInjectDeviceStatusReq.setManufacturer("TORVOVIO");
            // This inverts twice. A flag of 0 gives 1 and so true, and any other flag gives false,
            // which is the same rule as the next line.
            intValue = this.activity.runningStatus.getIsCleanedAfterTaskBegin().intValue() == 0 ? 1 : 0;
            freeInjectDeviceStatusReq.setCurStartClean(intValue != 0);
            freeInjectDeviceStatusReq.setLastShutdownClean(this.activity.runningStatus.getIsCleanedBeforeTaskEnd().intValue() == 0);
            freeInjectDeviceStatusReq.setContentList(arrayList);
            ((IFreeInjectionPigPresenter) this.activity.getPresenter()).updateFreeInjectDeviceStatus(freeInjectDeviceStatusReq);
        }

        @Override
        public void onBLEError(BLEError jsjble) {
            this.activity.clearLoadingView();
            AppUtils.centerToast("设备锁定失败，错误信息:" + jsjble.getCode() + ":" + jsjble.getMsg());
        }
    }
