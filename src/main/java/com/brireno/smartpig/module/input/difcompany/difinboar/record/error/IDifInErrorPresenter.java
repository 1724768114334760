/*
 * Presenter contract bound to IDifInErrorView that declares no methods of its own.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.error;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInErrorPresenter extends IPresenter<IDifInErrorView> {

}
