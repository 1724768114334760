/*
 * Presenter contract for the boar daily view that adds nothing to IPresenter.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDailyBoarPresenter extends IPresenter<IDailyBoarView> {
}
