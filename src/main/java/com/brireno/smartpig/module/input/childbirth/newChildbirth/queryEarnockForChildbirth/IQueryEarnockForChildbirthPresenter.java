/*
 * Presenter contract for the farrowing ear-tag lookup screen; both load methods take one paged
 * request, and the activity picks between them by search type.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForChildbirthPresenter extends IPresenter<IQueryEarnockForChildbirthView> {
    void loadFarrSowListData(PigItemReqEntity defaultReqEntity);
    void loadEarnockForHistroy(PigItemReqEntity defaultReqEntity);

}
