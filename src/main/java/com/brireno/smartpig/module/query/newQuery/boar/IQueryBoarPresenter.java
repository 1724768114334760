/*
 * Presenter contract for the boar query screen, typed to its view.
 */
package com.brireno.smartpig.module.query.newQuery.boar;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBoarPresenter extends IPresenter<IQueryBoarView> {
}
