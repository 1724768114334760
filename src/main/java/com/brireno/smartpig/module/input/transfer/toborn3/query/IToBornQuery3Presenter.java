/*
 * Presenter contract for the query screen, adding no methods to IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornQuery3Presenter extends IPresenter<IToBornQuery3View> {

}
