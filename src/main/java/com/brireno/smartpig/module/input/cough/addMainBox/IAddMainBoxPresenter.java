/*
 * Contract for the add/edit cough box presenter: look up a box by serial number or by uid, and add
 * or modify one from a CoughReq.
 */
package com.brireno.smartpig.module.input.cough.addMainBox;

import com.brireno.smartpig.entity.request.CoughReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAddMainBoxPresenter extends IPresenter<IAddMainBoxView> {

    void getCoughBoxDetailBySn(String coughBoxSn);

    void CoughAdd(CoughReq coughReq);

    void getCoughBoxDetailByUid(String uid);

    void CoughModify(CoughReq coughReq);
}
