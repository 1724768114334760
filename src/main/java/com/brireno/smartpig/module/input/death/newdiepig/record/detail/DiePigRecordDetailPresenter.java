/*
 * Adds no behaviour of its own. Everything comes from AppBasePresenter, typed to
 * IDiePigRecordDetailView.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;

public class DiePigRecordDetailPresenter extends AppBasePresenter<IDiePigRecordDetailView> implements IDiePigRecordDetailPresenter {
    private static final String TAG = "DiePigRecordDetailPresenter";
}
