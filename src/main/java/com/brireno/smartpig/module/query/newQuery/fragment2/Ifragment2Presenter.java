/*
 * Presenter contract for fragment2, tied to Ifragment2View and adding no methods.
 */
package com.brireno.smartpig.module.query.newQuery.fragment2;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface Ifragment2Presenter extends IPresenter<Ifragment2View> {
}
