/*
 * Presenter contract for the piglet-selection screen that declares no methods of its own.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPigletManage2Presenter extends IPresenter<IPigletManage2View>  {
}
