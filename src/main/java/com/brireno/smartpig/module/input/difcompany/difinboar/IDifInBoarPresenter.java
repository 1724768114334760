/*
 * Presenter contract used by DifInBoarActivity: load one transfer task's detail by uid, and submit
 * the completed transfer-in request.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar;

import com.brireno.smartpig.entity.request.DifInBoarSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInBoarPresenter extends IPresenter<IDifInBoarView>{
    void boarAcrossInDetail(String uid);

    void boarAcrossInSubmit(DifInBoarSubmitReq req);
}
