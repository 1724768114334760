/*
 * Empty presenter contract that ties the multi-query fragment to the base presenter type.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMultToBorn3Presenter extends IPresenter<IMultToBorn3View> {

}
