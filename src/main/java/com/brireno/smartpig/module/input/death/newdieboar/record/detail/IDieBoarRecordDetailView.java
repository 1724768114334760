/*
 * Detail screen view contract; adds nothing to `IView`.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record.detail;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDieBoarRecordDetailView extends IView {
}
