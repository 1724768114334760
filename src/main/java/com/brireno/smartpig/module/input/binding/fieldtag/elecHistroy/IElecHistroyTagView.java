/*
 * Callbacks the view exposes: one takes a PageListResultOfPigPenWithRfidNoRes search page, the
 * other the Boolean result of an unbind.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy;

import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecHistroyTagView extends IView {

    void searchForRfid(PageListResultOfPigPenWithRfidNoRes searchForRfidRsp);

    void unbindRfid(Boolean result);
}
