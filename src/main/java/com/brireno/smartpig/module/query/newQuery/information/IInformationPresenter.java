/*
 * Presenter contract for the information screen, bound to its view type, adding no methods.
 */
package com.brireno.smartpig.module.query.newQuery.information;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IInformationPresenter extends IPresenter<IInformationView>{

}
