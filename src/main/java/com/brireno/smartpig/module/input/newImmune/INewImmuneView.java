/*
 * Callbacks through which the presenter hands the result of each of its three requests back to the
 * screen.
 */
package com.brireno.smartpig.module.input.newImmune;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewImmuneView extends IView {

    void setImmuneReadylist(ReadyNewImmuneResult result);

    void setImmuneCancleReason(DdSourceResultEntity entity);
    void setCancelImmune(String  str);
}
