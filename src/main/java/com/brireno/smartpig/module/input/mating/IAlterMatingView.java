/*
 * Callbacks the presenter uses to deliver results. In AlterMatingPresenter the three set methods
 * receive null when a load fails, and alterMatingData is called only after a successful save.
 */
package com.brireno.smartpig.module.input.mating;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAlterMatingView extends IView {
    void setDdSourceData(DdSourceResultEntity data);

    void setBoarListData(PigItemResultEntity data);

    void setSowListData(PigItemResultEntity data);

    void alterMatingData(String msg);
}
