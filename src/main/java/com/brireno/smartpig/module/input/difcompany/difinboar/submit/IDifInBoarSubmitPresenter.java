/*
 * Operations the boar submit screen asks of its presenter. In DifInBoarSubmitPresenter each one
 * starts a remote request whose result comes back through a matching IDifInBoarSubmitView
 * callback.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInBoarSubmitPresenter extends IPresenter<IDifInBoarSubmitView> {
  void loadFarBatch(FarBatchQueryReq farBatchQueryReq);

  /**
   * qualified is written into the request as an inverted flag before the request is sent.
   */
  void createReserveBatch(NewReserveBatchReq reserveBatchReq, boolean qualified);

  void searchSeedBatch(SearchSeedBatchReq req, boolean qualified);

  void loadPigHouserListData(PigHouseReqEntity entity);
}
