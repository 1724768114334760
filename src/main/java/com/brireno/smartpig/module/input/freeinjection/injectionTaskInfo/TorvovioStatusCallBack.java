/*
 * Reads a Torvovio status and compares its usedTimes with the total recorded on
 * activity.currentDeviceItem and with the expected finalTmpUseTimes. A non-negative difference
 * with a matching total is submitted through activity.doneSubmit; a matching-free total is sent
 * back through the presenter's pigUpdateUsedTimes. A negative difference opens a dialog where the
 * injected count is typed in, but only when the item has a start time and the DoDate.getTwoDay gap
 * to today is 5 or more; otherwise a contact-support dialog appears. The no-argument call shows
 * the failed-submission confirmation.
 */
package com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.torvovio.injectorsdk.TorvovioPeripheralRunningStatus;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;

/**
 * Turns the running status read from a Torvovio injector into either a status submission or a
 * request to store the device's used-times count again.
 */
class TorvovioStatusCallBack extends InjectionTaskInfoActivity.CallBack<TorvovioPeripheralRunningStatus> {

    /**
     * Source of the device item, task mainId, context, presenter and dialog helpers; values are
     * read from it each time a branch runs.
     */
    final InjectionTaskInfoActivity activity;

    /**
     * Expected device total; equality with the reported usedTimes is the only condition that
     * allows a status submission.
     */
    final int finalTmpUseTimes;

    TorvovioStatusCallBack(InjectionTaskInfoActivity activity, int finalTmpUseTimes) {
        this.activity = activity;
        this.finalTmpUseTimes = finalTmpUseTimes;
    }

    @Override
    public void call() {
        // Loading is hidden before the confirmation, which asks for the injector to be nearby and
        // on and for Bluetooth and location permission.
        this.activity.hideLoading();
        this.activity.failConfirm("注射数据提交失败,请重新提交", "请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
    }

    @Override
    public void call(TorvovioPeripheralRunningStatus status) {
        // A null recorded total counts as 0. Example: recorded 50, device 40 gives -10 and needs
        // manual entry; device 58 gives 8.
        int usedTimes = status.getUsedTimes();
        Integer recordedUsedTimes = this.activity.currentDeviceItem.getUsedTimes();
        // Device reports fewer uses than recorded: the count has to be confirmed by hand
        if (usedTimes - ((recordedUsedTimes == null) ? 0 : this.activity.currentDeviceItem.getUsedTimes()) < 0) {
            this.activity.hideLoading();
            if (this.activity.currentDeviceItem.getStartTime() != null) {
                // Absolute DoDate.getTwoDay value of 5 or more between today and the start time
                // enables manual entry; under 5 ends at the support dialog.
                if (Math.abs(DoDate.getTwoDay(DoDate.getLocalDate(), this.activity.currentDeviceItem.getStartTime())) >= 5) {
                    CustomDialog.show(this.activity.mContext, R.layout.dialog_confirm_injection_submit_fail_submit, (dialog, v) -> {
                        TextView ytCountTip = v.findViewById(R.id.tv_zhenci_num_tips);
                        // Null injected count becomes 0; accepted input is then 1 to getGainTimes,
                        // while a stored count of 3 with gain 8 accepts 3 to 8.
                        Integer count = this.activity.currentDeviceItem.getInjectedTimes() == null ? Integer.valueOf(0) : this.activity.currentDeviceItem.getInjectedTimes();
                        // Tip shows the bound as strict when count is 0 and inclusive otherwise,
                        // matching the check below.
                        ytCountTip.setText((count == 0 ? "0<" : (count + "≤")) + "针次≤" + this.activity.currentDeviceItem.getGainTimes());
                        v.findViewById(R.id.iv_close).setOnClickListener((view2) -> dialog.doDismiss());
                        v.findViewById(R.id.ok_btn).setOnClickListener(v1 -> {
                            // Empty input shows a prompt; the dialog stays open until a value
                            // inside the range is entered.
                            String s = ((EditText) v.findViewById(R.id.tv_zhenci_num)).getText().toString().trim();
                            if (!TextUtils.isEmpty(s)) {
                                int ns = Integer.parseInt(s);
                                if (((count == 0) ? (ns > 0 && ns <= this.activity.currentDeviceItem.getGainTimes()) : (ns >= count && ns <= this.activity.currentDeviceItem.getGainTimes()))) {
                                    dialog.doDismiss();
                                    // Even with a valid typed count, submission needs the device
                                    // total to equal finalTmpUseTimes; otherwise the update
                                    // request is sent.
                                    if (usedTimes == this.finalTmpUseTimes) {
                                        ArrayList<String> contentList = new ArrayList<>();
                                        // Codes 1, 2 and 3 each add one message, with code 2
                                        // naming a trigger-button fault; any other code is
                                        // skipped, and a null or empty array gives an empty list.
                                        if (status.getErrorCode() != null && status.getErrorCode().length > 0)
                                            for (Integer integer : status.getErrorCode()) {
                                                if (1 == integer) {
                                                    contentList.add("清洗异常");
                                                    continue;
                                                }
                                                if (2 == integer) {
                                                    contentList.add("触发按键异常");
                                                    continue;
                                                }
                                                if (3 == integer)
                                                    contentList.add("注射异常");
                                            }
                                        FreeInjectDeviceStatusReq freeInjectDeviceStatusReq = new FreeInjectDeviceStatusReq();
                                        freeInjectDeviceStatusReq.setDeviceId(this.activity.currentDeviceItem.getUid());
                                        // The submitted count is the typed value ns, not a
                                        // difference of totals.
                                        freeInjectDeviceStatusReq.setInjectedTimes(ns);
                                        freeInjectDeviceStatusReq.setChipSn(this.activity.currentDeviceItem.getChipSn());
                                        freeInjectDeviceStatusReq.setManufacturer(this.activity.currentDeviceItem.getManufacturer());
                                        freeInjectDeviceStatusReq.setType("salePig");
                                        freeInjectDeviceStatusReq.setMainId(this.activity.mainId);
                                        // Each cleaning flag is true only when the device reports
                                        // 0 for that field.
                                        freeInjectDeviceStatusReq.setCurStartClean((status.getIsCleanedAfterTaskBegin() == 0));
                                        freeInjectDeviceStatusReq.setLastShutdownClean((status.getIsCleanedBeforeTaskEnd() == 0));
                                        freeInjectDeviceStatusReq.setContentList(contentList);
                                        this.activity.doneSubmit(freeInjectDeviceStatusReq);
                                    } else {
                                        AppUtils.centerToast("注射次数不一致,需重新确认");
                                        FreeInjectUpdateUsedTimesReq freeInjectUpdateUsedTimesReq = new FreeInjectUpdateUsedTimesReq();
                                        // Only device id and the reported total as usedTimesTmp
                                        // are sent; no status is submitted.
                                        freeInjectUpdateUsedTimesReq.setDeviceId(this.activity.currentDeviceItem.getUid());
                                        freeInjectUpdateUsedTimesReq.setUsedTimesTmp(usedTimes);
                                        // Only the no-argument callback hides loading; the result
                                        // callback is empty.
                                        this.activity.getPresenter().pigUpdateUsedTimes(freeInjectUpdateUsedTimesReq, new InjectionTaskInfoActivity.CallBack<String>() {
                                            @Override
                                            public void call() {
                                                TorvovioStatusCallBack.this.activity.hideLoading();
                                            }

                                            @Override
                                            public void call(String result) {
                                            }
                                        });
                                    }
                                } else {
                                    // Text repeats the accepted range from count and getGainTimes.
                                    AppUtils.centerToast("请输入大于" + ((count.intValue() == 0) ? "0且小于等于" : ("等于" + count + "且小于等于")) + this.activity.currentDeviceItem.getGainTimes() + "的针数");
                                }
                            } else {
                                AppUtils.centerToast("请输入注射次数");
                            }
                        });
                    });
                    // Returns with the dialog open; its OK button drives any later submission.
                    return;
                } else {
                    this.activity.hideLoading();
                    // Gap under 5: the user is told to contact the operations group, with no
                    // manual entry.
                    CustomDialog.show(this.activity.mContext, R.layout.dialog_confirm_injection_submit_fail, (dialog, v) -> {
                        ((TextView) v.findViewById(R.id.tv_content)).setText("提交失败，请在运维群联系处理！");
                        v.findViewById(R.id.iv_close).setOnClickListener((view2) -> dialog.doDismiss());
                    });
                }
            } else {
                this.activity.hideLoading();
                // A null start time leads straight to the support dialog.
                CustomDialog.show(this.activity.mContext, R.layout.dialog_confirm_injection_submit_fail, (dialog, v) -> {
                    ((TextView) v.findViewById(R.id.tv_content)).setText("提交失败，请在运维群联系处理！");
                    v.findViewById(R.id.iv_close).setOnClickListener((view2) -> dialog.doDismiss());
                });
                return;
            }
        } else if (usedTimes == this.finalTmpUseTimes) {
            ArrayList<String> contentList = new ArrayList<>();
            // Error codes map as in the manual path.
            if (status.getErrorCode() != null && status.getErrorCode().length > 0)
                for (Integer integer : status.getErrorCode()) {
                    if (1 == integer) {
                        contentList.add("清洗异常");
                        continue;
                    }
                    if (2 == integer) {
                        contentList.add("触发按键异常");
                        continue;
                    }
                    if (3 == integer)
                        contentList.add("注射异常");
                }
            FreeInjectDeviceStatusReq freeInjectDeviceStatusReq = new FreeInjectDeviceStatusReq();
            freeInjectDeviceStatusReq.setDeviceId(this.activity.currentDeviceItem.getUid());
            // Difference of totals with null recorded as 0; the first branch already took every
            // negative result.
            freeInjectDeviceStatusReq.setInjectedTimes(usedTimes - ((this.activity.currentDeviceItem.getUsedTimes() == null) ? 0 : this.activity.currentDeviceItem.getUsedTimes()));
            freeInjectDeviceStatusReq.setChipSn(this.activity.currentDeviceItem.getChipSn());
            freeInjectDeviceStatusReq.setManufacturer(this.activity.currentDeviceItem.getManufacturer());
            freeInjectDeviceStatusReq.setType("salePig");
            freeInjectDeviceStatusReq.setMainId(this.activity.mainId);
            freeInjectDeviceStatusReq.setCurStartClean((status.getIsCleanedAfterTaskBegin() == 0));
            freeInjectDeviceStatusReq.setLastShutdownClean((status.getIsCleanedBeforeTaskEnd() == 0));
            freeInjectDeviceStatusReq.setContentList(contentList);
            this.activity.doneSubmit(freeInjectDeviceStatusReq);
        } else {
            // Total differs from finalTmpUseTimes, so the reported total is sent through
            // pigUpdateUsedTimes and nothing is submitted.
            AppUtils.centerToast("注射次数不一致,需重新确认");
            FreeInjectUpdateUsedTimesReq freeInjectUpdateUsedTimesReq = new FreeInjectUpdateUsedTimesReq();
            freeInjectUpdateUsedTimesReq.setDeviceId(this.activity.currentDeviceItem.getUid());
            freeInjectUpdateUsedTimesReq.setUsedTimesTmp(usedTimes);
            this.activity.getPresenter().pigUpdateUsedTimes(freeInjectUpdateUsedTimesReq, new InjectionTaskInfoActivity.CallBack<String>() {
                @Override
                public void call() {
                    TorvovioStatusCallBack.this.activity.hideLoading();
                }

                @Override
                public void call(String result) {
                }
            });
        }
    }
}
