/*
 * Operations the submit screen asks its presenter for: sending a DifInSubmitReq and loading farm
 * details by code.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx;

import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInSubmitxPresenter extends IPresenter<IDifInSubmitxView> {

  void crossInSubmit(DifInSubmitReq difInSubmitReq);

  void getFarmInfo(String farmCode) ;

}
