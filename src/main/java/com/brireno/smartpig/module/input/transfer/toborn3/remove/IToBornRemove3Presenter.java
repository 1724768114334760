/*
 * Presenter contract for the excluded-pigs screen, adding nothing beyond the base presenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRemove3Presenter extends IPresenter<IToBornRemove3View> {

}
