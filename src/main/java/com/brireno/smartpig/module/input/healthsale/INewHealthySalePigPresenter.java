/*
 * Presenter interface bound to INewHealthySalePigView, adding nothing to IPresenter.
 */
package com.brireno.smartpig.module.input.healthsale;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewHealthySalePigPresenter extends IPresenter<INewHealthySalePigView>{

}
