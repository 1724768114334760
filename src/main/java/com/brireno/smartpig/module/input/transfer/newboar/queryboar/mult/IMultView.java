/*
 * Package for the view contract of the multi-condition boar query screen.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMultView extends IView {
}
