/*
 * Presenter contract for the hand-over screen: a single call that starts loading move plans for a
 * request.
 */
package com.brireno.smartpig.module.input.transfer.newpig.handovers;

import com.brireno.smartpig.entity.request.PigletMovePlanQueryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHandOverPresenter extends IPresenter<IHandOverView> {


	void movePlanList(PigletMovePlanQueryPageReq pigletMovePlanQueryPageReq);
}
