/*
 * Empty presenter contract that ties IPresenter to IMyWarningsNextView as its view type.
 */
package com.brireno.smartpig.module.message.warnings;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMyWarningsNextPresenter extends IPresenter<IMyWarningsNextView> {

}
