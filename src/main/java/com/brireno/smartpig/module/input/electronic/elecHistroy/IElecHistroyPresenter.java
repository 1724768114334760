/*
 * Declares the two requests the history screen sends: a page query and a delete by record uid.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroy;

import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecHistroyPresenter extends IPresenter<IElecHistroyView> {

    void electronicHistroys(ElectronicEarnocksPageReq req);

    void delElectronicHistroys(String req);
}
