/*
 * Presenter contract bound to IToBornView; it declares nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornPresenter extends IPresenter<IToBornView> {
}
