/*
 * Contract for a presenter that submits a treatment record for a boar and reports back to its
 * view.
 */
package com.brireno.smartpig.module.input.treat.common.input;

import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatInputPresenter extends IPresenter<ITreatInputView> {

    void addTreatBoar(TreatBoarAddReq treatBoarAddReq);
}
