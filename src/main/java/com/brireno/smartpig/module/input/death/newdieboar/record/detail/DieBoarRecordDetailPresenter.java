/*
 * Presenter for the detail screen with no operations, since the screen reads its data from the
 * intent.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;

public class DieBoarRecordDetailPresenter extends AppBasePresenter<IDieBoarRecordDetailView> implements IDieBoarRecordDetailPresenter {
    private static final String TAG = "OutBoarRecordDetailPresenter";

    public DieBoarRecordDetailPresenter() {
    }
}
