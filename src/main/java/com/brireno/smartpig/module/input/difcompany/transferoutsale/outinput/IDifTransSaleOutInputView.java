/*
 * Callbacks that receive the house list and the batch list loaded by the presenter.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput;

import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifTransSaleOutInputView extends IView{

  void crossBatchInfo(DifBatchInfoResult result);

  void crossPigHouse(DifCrossHouseResult result);

}
