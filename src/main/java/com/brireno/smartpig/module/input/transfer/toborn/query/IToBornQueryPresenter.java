/*
 * Presenter contract for the query screen, paired with IToBornQueryView; adds no methods.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornQueryPresenter extends IPresenter<IToBornQueryView> {
}
