/*
 * View callback that receives one page of pig search results, or null when the load failed.
 */
package com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQuerySowEarnockForMating2View extends IView {

    void setSowListData(PigItemResultEntity pigItemReqEntity);


}
