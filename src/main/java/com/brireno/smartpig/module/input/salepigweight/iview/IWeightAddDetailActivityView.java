/*
 * A view type that adds no callbacks to those inherited from IView.
 */
package com.brireno.smartpig.module.input.salepigweight.iview;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeightAddDetailActivityView extends IView{
}
