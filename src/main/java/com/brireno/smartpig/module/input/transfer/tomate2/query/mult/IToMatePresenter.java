/*
 * Empty presenter contract for the multi-house to-mate query screen.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToMatePresenter extends IPresenter<IToMateView> {
}
