/*
 * Package for the presenter contract of the multi-condition boar query screen.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMultPresenter extends IPresenter<IMultView> {

}
