/*
 * Presenter contract for the two-tab warning screen; adds no methods to IPresenter.
 */
package com.brireno.smartpig.module.input.cough.warningManage;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWarningManagePresenter extends IPresenter<IWarningManageView> {

}
