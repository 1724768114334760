/*
 * Presenter contract for the motility screen: one call that submits a filled SpermMotilityReq.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.addMotility;

import com.brireno.smartpig.entity.request.SpermMotilityReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAddMotilityPresenter extends IPresenter<IAddMotilityView> {


    void spermMotilityAdd(SpermMotilityReq spermMotilityReq);
}
