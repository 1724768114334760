/*
 * Presenter for the query screen; it adds only a log tag to AppBasePresenter and defines no
 * behaviour of its own.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToBornQuery3Presenter extends AppBasePresenter<IToBornQuery3View> implements IToBornQuery3Presenter {

    private static final String TAG = "ToBornQuery3Presenter";


}
