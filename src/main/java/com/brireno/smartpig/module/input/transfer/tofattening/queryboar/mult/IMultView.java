/*
 * View contract for the multi-criteria query presenter, adding nothing to IView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMultView extends IView {
}
