/*
 * Declares the two requests the selection screen makes: first the list of houses, then the units
 * of one house.
 */
package com.brireno.smartpig.module.input.nannypig.selecthouseunite;

import com.brireno.smartpig.entity.request.NannyPigHouseReq;
import com.brireno.smartpig.entity.request.NannyPigHouseUniteRed;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectHouseUnitePresenter extends IPresenter<ISelectHouseUniteView> {

    /**
     * The result comes back through ISelectHouseUniteView.setPigHouserListData.
     */
    void loadPigHouserListData(NannyPigHouseReq houseReq);

    /**
     * The result comes back through ISelectHouseUniteView.setPigUnitListData.
     */
    void loadPigUnitListData(NannyPigHouseUniteRed unitReq);
}
