/*
 * Presenter contract for the material receive apply screen, bound to IMRApplyView.
 */
package com.brireno.smartpig.module.input.materialReceive.mr;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMRApplyPresenter extends IPresenter<IMRApplyView> {
}
