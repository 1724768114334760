/*
 * Presenter for the mult to-born-3 query view; on top of the base presenter it adds only a log
 * tag.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class MultToBorn3Presenter extends AppBasePresenter<IMultToBorn3View> implements IMultToBorn3Presenter {

	private static final String TAG = "MultToBorn3Presenter";
}
