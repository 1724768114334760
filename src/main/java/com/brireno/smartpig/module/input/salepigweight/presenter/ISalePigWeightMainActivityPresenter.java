/*
 * Presenter contract for ISalePigWeightMainActivityView that adds no methods beyond those
 * inherited from IPresenter.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.module.input.salepigweight.iview.ISalePigWeightMainActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISalePigWeightMainActivityPresenter extends IPresenter<ISalePigWeightMainActivityView> {
}
