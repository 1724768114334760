/*
 * Presenter contract for the query screen; it declares nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarQueryPresenter extends IPresenter<IDifBoarQueryView> {
}
