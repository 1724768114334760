/*
 * Presenter contract for the daily breeding screen; adds nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.query.newQuery.daily.breeding;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDailyBreedingPresenter extends IPresenter<IDailyBreedingView> {

}
