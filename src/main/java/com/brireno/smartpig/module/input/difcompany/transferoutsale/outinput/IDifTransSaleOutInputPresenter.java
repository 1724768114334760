/*
 * Requests the view asks for: the houses to choose from, then the batches at the chosen places.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput;

import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.entity.request.DifCrossHouseReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransSaleOutInputPresenter extends IPresenter<IDifTransSaleOutInputView>{

  void crossBatchInfo(DifBatchInfoReq req);

  void crossPigHouse(DifCrossHouseReq req);

}
