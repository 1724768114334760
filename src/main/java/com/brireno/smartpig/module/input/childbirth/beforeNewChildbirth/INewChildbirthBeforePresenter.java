/*
 * Presenter contract for the farrowing pig selection screen. It loads the pig-house list, loads
 * the lines of one unit by its id, and fetches one page of the NeedFarrPigsReq query.
 */
package com.brireno.smartpig.module.input.childbirth.beforeNewChildbirth;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewChildbirthBeforePresenter extends IPresenter<INewChildbirthBeforeView> {
    void loadPigHouserListData(PigHouseReqEntity entity);

    void getLineByUnitUid(String unitId);

    void getNeedFarrPigsList(NeedFarrPigsReq req);
}
