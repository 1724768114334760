/*
 * Presenter contract for the query screen, typed to its view interface.
 */
package com.brireno.smartpig.module.query.newQuery;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface InewQueryMainPresenter extends IPresenter<InewQueryMainView> {
}
