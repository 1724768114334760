/*
 * A view type with no callbacks beyond those inherited from IView.
 */
package com.brireno.smartpig.module.input.salepigweight.iview;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISalePigWeightMainActivityView extends IView{
}
