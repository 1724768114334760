/*
 * View contract implemented by MultToMateFragment; it declares no methods beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToMateView extends IView {

}
