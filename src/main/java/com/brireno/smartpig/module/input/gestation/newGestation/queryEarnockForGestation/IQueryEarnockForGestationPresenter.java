/*
 * Presenter contract for the earnock lookup screen; it takes a paged request for the sow list.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForGestationPresenter extends IPresenter<IQueryEarnockForGestationView> {
    void loadSowListData(PigItemReqEntity pigItemReqEntity);
}
