/*
 * View contract for the NewTreatBoarMult screen, adding nothing to IView.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewTreatBoarMultView extends IView {
}
