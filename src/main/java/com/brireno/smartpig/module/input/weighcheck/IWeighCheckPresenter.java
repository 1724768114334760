/*
 * Presenter contract for the weigh-check screen: loading pig houses, batch lists and unbound
 * weight data, and binding weights to a batch. Each request has a matching setter in
 * IWeighCheckView, and no call order is enforced here.
 */
package com.brireno.smartpig.module.input.weighcheck;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.PigEventWeighAddReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetUnBindWeightDataReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeighCheckPresenter extends IPresenter<IWeighCheckView> {
    void loadPigHouserListData(PigHouseReqEntity reqEntity);
    void pigEventWeighGetBatchList(PigEventWeighGetBatchListReq pigHouseReqEntity);
    void pigEventWeighGetUnBindWeightData(PigEventWeighGetUnBindWeightDataReq req);
    void pigEventWeighBatchBindWeightAdd(PigEventWeighAddReq req);
}
