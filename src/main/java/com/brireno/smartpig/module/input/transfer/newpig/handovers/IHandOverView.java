/*
 * View callback that receives the loaded move plan page, or null when loading failed.
 */
package com.brireno.smartpig.module.input.transfer.newpig.handovers;

import com.brireno.smartpig.entity.PigletMovePlanQueryPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHandOverView extends IView {
	void movePlanList(PigletMovePlanQueryPageResult pigletMovePlanQueryPageResult);

}
