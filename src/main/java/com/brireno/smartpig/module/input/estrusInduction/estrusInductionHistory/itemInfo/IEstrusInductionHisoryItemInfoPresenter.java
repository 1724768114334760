/*
 * Declares the screen's one presenter request: load the pigs of the batch identified by uid.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.itemInfo;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEstrusInductionHisoryItemInfoPresenter  extends IPresenter<IEstrusInductionHisoryItemInfoView> {
    public void queryBatchPigInfo(String uid);
}
