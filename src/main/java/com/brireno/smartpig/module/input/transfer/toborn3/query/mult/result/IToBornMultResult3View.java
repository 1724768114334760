/*
 * View contract whose queryResult receives a page of pig records; the activity treats null as no
 * data.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult.result;

import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornMultResult3View extends IView {
	void queryResult(PigDocDetailListResult pigDocResult);
}
