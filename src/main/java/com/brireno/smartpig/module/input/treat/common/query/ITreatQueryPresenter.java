/*
 * Presenter side of the treatment query screen: one call loads data-dictionary entries for a
 * request, the other searches medicines, and both answer through ITreatQueryView.
 */
package com.brireno.smartpig.module.input.treat.common.query;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatQueryPresenter extends IPresenter<ITreatQueryView> {
  void loadDdSourceData(DdSourceReqEntity ddSourceReq);

  void queryMedicine(MedicineQueryReq req);
}
