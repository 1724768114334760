/*
 * Presenter contract tying IPresenter to IDailyPigletView; it declares no methods of its own.
 */
package com.brireno.smartpig.module.query.newQuery.daily.piglet;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDailyPigletPresenter extends IPresenter<IDailyPigletView> {

}
