/*
 * View contract for the SelectElec screen; it adds no methods to IView.
 */
package com.brireno.smartpig.module.mine.selectElec;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectElecView extends IView{
}
