/*
 * Declares the calls the mating pre-selection screen makes: loading pig houses, fetching a page of
 * pigs awaiting mating, and fetching a unit's lines.
 */
package com.brireno.smartpig.module.input.mating.newMating.beforeMating;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewMatingBeforePresenter extends IPresenter<INewMatingBeforeView> {
    // 加载猪舍列表
    void loadPigHouserListData(PigHouseReqEntity entity);

    void getNeedMatPigsList(NeedFarrPigsReq request);

    void getLineByUnitUid(String unitId);
}
