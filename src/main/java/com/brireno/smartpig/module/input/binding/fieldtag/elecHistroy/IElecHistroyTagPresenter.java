/*
 * Declares the two requests a presenter bound to IElecHistroyTagView must handle: searching by
 * RFID with SearchForRfidReq and unbinding with UnbindRfidReq.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy;

import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.entity.request.UnbindRfidReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecHistroyTagPresenter extends IPresenter<IElecHistroyTagView> {

    void searchForRfid(SearchForRfidReq req);

    void unbindRfid(UnbindRfidReq req);
}
