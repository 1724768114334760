/*
 * Contract for the presenter behind the add-entry dialog, which submits one new treatment source
 * entry.
 */
package com.brireno.smartpig.module.input.treat.common.add;

import com.brireno.smartpig.entity.request.TreatDDSourceAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatAddSymPresenter extends IPresenter<ITreatAddSymView> {

    void addNew(TreatDDSourceAddReq treatDDSourceAddReq);
}
