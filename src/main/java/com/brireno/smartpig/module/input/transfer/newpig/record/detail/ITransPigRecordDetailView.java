/*
 * Declares the view side of those screens, with one callback through which the presenter hands
 * back the loaded detail result.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.detail;

import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransPigRecordDetailView extends IView {
    void getRecordDetailView(ChangePigListDetailResult result);
}
