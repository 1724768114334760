/*
 * Presenter contract typed to IToBornQueryView, adding no methods beyond IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornQueryPresenter extends IPresenter<IToBornQueryView> {
}
