/*
 * Presenter contract bound to IToMateQueryView, with no methods beyond IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToMateQueryPresenter extends IPresenter<IToMateQueryView>{

}
