/*
 * Calls the activity makes on its presenter: load one page of binding history for a request, or
 * delete one binding record by uid.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroyPiglet;

import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecHistroyPigletPresenter extends IPresenter<IElecHistroyPigletView> {
    void electronicHistroysPiglet(ElectronicEarnocksPageReq electronicEarnocksPageReq);
    void delElectronicHistroysPiglet(String uid);
}
