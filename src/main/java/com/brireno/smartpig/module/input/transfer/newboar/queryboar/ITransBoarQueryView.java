/*
 * View contract for the boar-transfer query screen; it adds nothing to IView.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransBoarQueryView extends IView {

}
