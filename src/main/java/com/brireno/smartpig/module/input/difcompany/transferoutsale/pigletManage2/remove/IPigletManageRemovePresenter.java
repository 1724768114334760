/*
 * Presenter contract for the removal screen, with nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPigletManageRemovePresenter extends IPresenter<IPigletManageRemoveView> {

}
