/*
 * The calls the submit screen makes on its presenter: send a DifInSubmitReq, load farm data by
 * farm code, and load batch data by batch code.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit;

import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInSubmitPresenter extends IPresenter<IDifInSubmitView>    {
    void crossInSubmit(DifInSubmitReq req);

    void getFarmInfo(String farmCode);

    void loadBatchInfoOther(String batchCode);
}
