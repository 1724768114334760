/*
 * Declares the two calls the screen makes: an ear tag lookup that fills one row, and the
 * submission of all rows for binding.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecBind;

import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecBind2Presenter extends IPresenter<IElecBind2View> {
    void bothQuery(EarnocksQueryPageReq request);

    void bothBinding(ElectronicEarnocksBothReq request);
}
