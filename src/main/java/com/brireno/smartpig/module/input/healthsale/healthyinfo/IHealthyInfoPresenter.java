/*
 * Presenter contract bound to IHealthyInfoView; it declares nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.healthsale.healthyinfo;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHealthyInfoPresenter extends IPresenter<IHealthyInfoView> {

}
