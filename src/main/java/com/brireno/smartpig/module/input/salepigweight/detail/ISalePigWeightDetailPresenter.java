/*
 * Presenter contract for the sale detail screen, adding nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.salepigweight.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISalePigWeightDetailPresenter extends IPresenter<ISalePigWeightDetailView> {

}
