/*
 * Presenter contract for the two-tab scrap screen, adding no methods.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewSemenScrapPresenter extends IPresenter<INewSemenScrapView> {
}
