/*
 * Detail screen presenter contract; declares nothing beyond `IPresenter`.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDieBoarRecordDetailPresenter extends IPresenter<IDieBoarRecordDetailView> {
}
