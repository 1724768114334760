/*
 * Presenter contract for the binding screen: one query for a piglet by its ear number and one
 * request to bind an electronic tag.
 */
package com.brireno.smartpig.module.input.electronic.elecBindPiglet;

import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecBindPigletPresenter extends IPresenter<IElecBindPigletView> {
    void queryEarnockPiglet(EarnocksPageReq req);

    void electronicBindingPiglet(ElectronicEarnocksReq req);
}
