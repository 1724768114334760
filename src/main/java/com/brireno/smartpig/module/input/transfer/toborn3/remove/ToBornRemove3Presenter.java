/*
 * Presenter for the excluded-pigs screen; it adds nothing to the base presenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToBornRemove3Presenter extends AppBasePresenter<IToBornRemove3View> implements IToBornRemove3Presenter {

    private static final String TAG = ToBornRemove3Presenter.class.getSimpleName();

}
