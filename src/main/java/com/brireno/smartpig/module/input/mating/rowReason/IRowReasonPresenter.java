/*
 * Contract the reason picker uses to request data-dictionary entries for a list of codes.
 */
package com.brireno.smartpig.module.input.mating.rowReason;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IRowReasonPresenter extends IPresenter<IRowReasonView> {
    void loadDdSourceData(DdSourceReqEntity projectReqEntity);
}
