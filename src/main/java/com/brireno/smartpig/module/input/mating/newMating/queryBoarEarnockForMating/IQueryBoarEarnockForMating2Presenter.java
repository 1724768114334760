/*
 * Presenter contract for the boar ear-tag search: one call loads a page of boars, and the answer
 * comes back through the view's setBoarListData.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBoarEarnockForMating2Presenter extends IPresenter<IQueryBoarEarnockForMating2View> {

    /**
     * 加载公猪耳牌号数据
     */
    void loadBoarListData(PigItemReqEntity req);

}
