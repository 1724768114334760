/*
 * View contract that MultToBorn2Fragment implements; it adds nothing to IView.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornView extends IView {
}
