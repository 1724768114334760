/*
 * Declares the four requests the mating-entry screen makes of its presenter; DoMatingPresenter
 * implements each and replies through the IDoMatingView callback of the same purpose.
 */
package com.brireno.smartpig.module.input.mating.DoMating;

import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDoMatingPresenter extends IPresenter<IDoMatingView> {
    void gestationAbnormalMore(GestationAbnormalReq gestationAbnormalReq);

    void loadBoarListData(PigItemReqEntity pigItemReqEntity);

    void loadWaitListData(WaitListReqEntity waitListReqEntity);

    void saveMatingData(MatReqEntity matReqEntity);
}
