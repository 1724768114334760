/*
 * Declares the history presenter's requests: loading sale plan application history from a request
 * object, deleting an application by uid, and a separate pre-check call keyed by uid.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.entity.request.SalePlanApplyHistoryReq;
import com.brireno.smartpig.module.input.salepigweight.iview.IWeightAddHistoryActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeightAddHistoryActivityPresenter extends IPresenter<IWeightAddHistoryActivityView> {

    void loadSalePigWeightHistory(SalePlanApplyHistoryReq request);

    void salePlanApplyDelete(String uid);

    void modifyDelPreCheckUid(String uid);

}
