/*
 * Declares the four requests the mating-edit screen can make: three lookup loads and one save.
 * Results come back through IAlterMatingView.
 */
package com.brireno.smartpig.module.input.mating;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAlterMatingPresenter extends IPresenter<IAlterMatingView> {
    void loadDdSourceData(DdSourceReqEntity entity);

    void loadBoarListData(PigItemReqEntity entity);

    void loadSowListData(PigItemReqEntity entity);

    void alterMatingData(MatReqEntity entity);
}
