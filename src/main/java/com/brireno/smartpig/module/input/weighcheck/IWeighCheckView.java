/*
 * View callbacks for the weigh-check screen, one for each IWeighCheckPresenter request.
 * setPigEventWeighBatchBindWeightAdd receives a message string rather than a reply object.
 */
package com.brireno.smartpig.module.input.weighcheck;

import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataRsp;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeighCheckView extends IView {
        void setPigHouserListData(PigHouseListResultEntity result);
        void setPigEventWeighGetBatchList(PigEventWeighGetBatchListRsp result);
        void setPigEventWeighGetUnBindWeightData(PigEventWeighGetUnBindWeightDataRsp result);
        void setPigEventWeighBatchBindWeightAdd(String result);
}
