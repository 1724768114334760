/*
 * Presenter contract for IWeightAddDetailActivityView with no methods beyond those inherited from
 * IPresenter.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.module.input.salepigweight.iview.IWeightAddDetailActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeightAddDetailActivityPresenter extends IPresenter<IWeightAddDetailActivityView> {
}
