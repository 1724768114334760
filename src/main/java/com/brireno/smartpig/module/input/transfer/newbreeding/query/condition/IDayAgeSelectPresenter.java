/*
 * Presenter contract for the day-age picker; it declares no methods of its own.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.condition;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDayAgeSelectPresenter extends IPresenter<IDayAgeSelectView>  {
}
