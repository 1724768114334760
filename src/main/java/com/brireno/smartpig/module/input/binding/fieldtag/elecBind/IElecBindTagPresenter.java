/*
 * Declares the three requests the tag-binding screen asks of its presenter, each answered through
 * the like-named method of IElecBindTagView.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecBind;

import com.brireno.smartpig.entity.request.BindingRfidPReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecBindTagPresenter extends IPresenter<IElecBindTagView> {
	void loadPigPenList(String pigHouseId);
	void searchForRfid(SearchForRfidReq pReq);
	void bindingRfid(BindingRfidPReq pReq);
}
