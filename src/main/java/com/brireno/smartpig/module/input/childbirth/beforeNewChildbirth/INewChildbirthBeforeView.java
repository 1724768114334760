/*
 * Callbacks the farrowing selection screen receives: the pig-house list, the line names of the
 * chosen unit, and one page of pig items. getNeedFarrPigsList delivers a result, although its name
 * reads like a request.
 */
package com.brireno.smartpig.module.input.childbirth.beforeNewChildbirth;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface INewChildbirthBeforeView extends IView {
    void setPigHouserListData(PigHouseListResultEntity model);

    void setLineByUnitUid(List<String> lines);

    void getNeedFarrPigsList(PageInfoResultOfNeedFarrPigItem response);
}
