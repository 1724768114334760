/*
 * Presenter contract for the archive screen, adding nothing to IPresenter.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IForArchivePresenter extends IPresenter<IForArchiveView> {
}
