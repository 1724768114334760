/*
 * Declares the view contract the detail activity implements. It adds nothing beyond IView.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record.detail;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDiePigRecordDetailView extends IView {
}
