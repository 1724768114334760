/*
 * Presenter contract for the weaning ear-number search: each method takes one paged request
 * entity, and the activity picks which one to call.
 */
package com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForWeaningPresenter extends IPresenter<IQueryEarnockForWeaningView> {

    void loadEarnockListData(PigItemReqEntity pigItemReqEntity);

    void loadEarnockForHistroy(PigItemReqEntity pigItemReqEntity);
}
