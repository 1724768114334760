/*
 * View contract that HealthyInfoFragment implements; it adds nothing to IView.
 */
package com.brireno.smartpig.module.input.healthsale.healthyinfo;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHealthyInfoView extends IView {

}
