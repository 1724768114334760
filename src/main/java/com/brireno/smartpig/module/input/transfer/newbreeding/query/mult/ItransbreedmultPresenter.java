/*
 * Presenter contract for the multi-pig query form; it declares no methods.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ItransbreedmultPresenter extends IPresenter<ItransbreedmultView>  {
}
