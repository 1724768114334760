/*
 * Ties the presenter to IDiePigRecordDetailView through IPresenter and declares no methods of its
 * own.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDiePigRecordDetailPresenter extends IPresenter<IDiePigRecordDetailView> {
}
