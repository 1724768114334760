/*
 * Presenter contract for the new-semen screen: one call that requests a sperm motility count.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen;

import com.brireno.smartpig.entity.request.SpermMotilityCountReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewSemenAgainPresenter extends IPresenter<INewSemenAgainView> {

    void spermMotilityCount(SpermMotilityCountReq req);
}
