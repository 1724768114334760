/*
 * View contract with no methods of its own beyond the base view.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.remove2;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarRemoveView extends IView{
}
