/*
 * Contract for the sow ear-tag lookup presenter: two paged queries that differ in which loader
 * serves them, with results reported to the view.
 */
package com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQuerySowEarnockForMating2Presenter extends IPresenter<IQuerySowEarnockForMating2View> {

    void loadSowListData(PigItemReqEntity entity);

    void loadEarnockForHistroy(PigItemReqEntity entity);

}
