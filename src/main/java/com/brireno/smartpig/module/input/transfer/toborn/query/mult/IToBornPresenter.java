/*
 * Presenter contract for MultToBornFragment, paired with IToBornView; declares no methods of its
 * own.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornPresenter extends IPresenter<IToBornView> {
}
