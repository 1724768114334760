/*
 * Declares the one call the piglet-info screen needs from its presenter: a paged detail query.
 */
package com.brireno.smartpig.module.input.foster.detailNew;

import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryPigletInfoPresenter extends IPresenter<IQueryPigletInfoView> {
    void queryDetailpagelist(CrossPigletsInfosPageReq pageReq);
}
