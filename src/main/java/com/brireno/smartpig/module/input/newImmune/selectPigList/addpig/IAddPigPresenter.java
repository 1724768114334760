/*
 * Presenter contract for the add-pig screen: each call runs one ear-tag query and answers through
 * IAddPigView.
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList.addpig;

import com.brireno.smartpig.entity.request.AddPigReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAddPigPresenter extends IPresenter<IAddPigView> {

    void queryEars(AddPigReq req);
}
