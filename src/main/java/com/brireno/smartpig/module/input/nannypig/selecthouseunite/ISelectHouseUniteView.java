/*
 * Declares the callbacks through which the presenter hands loaded house and unit lists back to the
 * screen.
 */
package com.brireno.smartpig.module.input.nannypig.selecthouseunite;

import com.brireno.smartpig.entity.NannyPigHouseResult;
import com.brireno.smartpig.entity.NannyPigHouseUniteResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectHouseUniteView extends IView {

    /**
     * Called once the house request succeeds.
     */
    void setPigHouserListData(NannyPigHouseResult houseResult);

    /**
     * Called once the unit request for the clicked house succeeds.
     */
    void setPigUnitListData(NannyPigHouseUniteResult unitResult);
}
