/*
 * Presenter contract for the piglet management screen; adds nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPigletManagePresenter extends IPresenter<IPigletManageView>{

}
