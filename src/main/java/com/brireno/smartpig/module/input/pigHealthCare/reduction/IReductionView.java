/*
 * View contract for the excluded-pig screen, adding nothing beyond IView.
 */
package com.brireno.smartpig.module.input.pigHealthCare.reduction;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IReductionView extends IView {
}
