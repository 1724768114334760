/*
 * Presenter contract for the excluded-pig screen, adding nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.pigHealthCare.reduction;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IReductionPresenter extends IPresenter<IReductionView> {
}
