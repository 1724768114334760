/*
 * Presenter contract for the query screen. It declares no methods of its own.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToMateQueryPresenter extends IPresenter<IToMateQueryView> {
}
