package com.brireno.smartpig.module.input.cough.pickupTrend;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 拾音器趋势
 *
 */
public interface IPickupTrendPresenter extends IPresenter<IPickupTrendView> {
}
