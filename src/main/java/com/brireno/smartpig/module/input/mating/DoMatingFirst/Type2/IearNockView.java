/*
 * View contract for EarNockFragment; it declares no methods of its own.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type2;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IearNockView extends IView {


}
