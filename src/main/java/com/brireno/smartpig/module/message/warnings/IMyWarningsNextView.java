/*
 * Empty view contract that adds nothing to IView and is the view type for
 * IMyWarningsNextPresenter.
 */
package com.brireno.smartpig.module.message.warnings;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMyWarningsNextView extends IView {

}
