/*
 * Presenter contract for IDailySaleView, declaring nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.query.newQuery.daily.sale;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDailySalePresenter extends IPresenter<IDailySaleView> {

}
