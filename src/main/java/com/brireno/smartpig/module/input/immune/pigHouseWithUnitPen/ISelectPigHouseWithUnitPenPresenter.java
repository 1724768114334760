/*
 * Presenter contract for the house, unit and pen selection screen, with one request per level: the
 * houses of a farm, the units of one house and the pens of one unit. Each result is answered
 * through the matching view setter.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitPen;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectPigHouseWithUnitPenPresenter extends IPresenter<ISelectPigHouseWithUnitPenView> {
    void loadPigHouserListData(PigHouseReqEntity houseReq);

    void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel pigHouse);
    
    void loadPigUnitPenListData(TransferPenPageReq req);
}
