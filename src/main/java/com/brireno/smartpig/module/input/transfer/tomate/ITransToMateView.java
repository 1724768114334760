/*
 * Callbacks the sow transfer screen gets from its presenter: a successful submit, the destination
 * house list, and the unit list of one house.
 */
package com.brireno.smartpig.module.input.transfer.tomate;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransToMateView extends IView {

    void updateSubmit();

    void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity);

    void setPigUnitListData(PigUnitListResultEntity pigUnitList);
}
