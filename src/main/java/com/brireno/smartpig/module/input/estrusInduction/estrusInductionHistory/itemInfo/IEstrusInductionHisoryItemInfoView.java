/*
 * Callback through which the presenter hands a loaded batch page, possibly null, to the detail
 * screen.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.itemInfo;

import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEstrusInductionHisoryItemInfoView extends IView {
    public void setBatchPigs(EstrusInductionAnimalPageResult data);

}
