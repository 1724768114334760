/*
 * Declares the callbacks through which the presenter returns pig houses, the lines of a unit, and
 * a page of pigs awaiting mating to the screen.
 */
package com.brireno.smartpig.module.input.mating.newMating.beforeMating;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface INewMatingBeforeView extends IView {
    // 猪舍列表
    void setPigHouserListData(PigHouseListResultEntity entity);

    void setLineByUnitUid(List<String> lineByUnitUid);

    void getNeedMatPigsList(PageInfoResultOfNeedFarrPigItem items);
}
