package com.brireno.smartpig.module.input.cough.pickupTrend;

import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 拾音器趋势
 *
 */
public interface IPickupTrendView extends IView {
}
