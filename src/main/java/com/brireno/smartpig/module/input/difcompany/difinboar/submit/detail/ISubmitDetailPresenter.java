/*
 * Presenter contract for the submit-detail screen, typed to its view interface; it adds no
 * methods.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISubmitDetailPresenter extends IPresenter<ISubmitDetailView> {
}
