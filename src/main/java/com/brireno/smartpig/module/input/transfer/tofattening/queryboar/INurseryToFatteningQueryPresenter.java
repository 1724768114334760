/*
 * Presenter contract for the query screen, tied to its view type; it declares no methods.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningQueryPresenter extends IPresenter<INurseryToFatteningQueryView> {


}
