/*
 * Presenter contract for a binding screen: it queries ear-tag records with a page request and
 * submits a binding request.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecBindPresenter extends IPresenter<IElecBindView> {

    void queryEarnock(EarnocksPageReq earnocksPageReq);

    /**
     * The outcome is reported through IElecBindView.electronicBindingRlt as a message string.
     */
    void electronicBinding(ElectronicEarnocksReq earnocksReq);
}
