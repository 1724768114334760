/*
 * Receives the results of the binding presenter's three requests, one method each, and
 * ElecBindTagPresenter calls each of them only when its request succeeds.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecBind;

import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenRfidBindTipRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecBindTagView extends IView {
	void loadPigPenList(PigPenListResult pigPenListResult);
	void searchForRfid(PageListResultOfPigPenWithRfidNoRes pageListResultOfPigPenWithRfidNoRes);
	void bindingRfid(PigPenRfidBindTipRes pigPenRfidBindTipRes);
}
