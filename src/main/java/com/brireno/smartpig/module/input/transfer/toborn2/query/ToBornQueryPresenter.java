/*
 * Presenter with no logic beyond its base class; the activity creates it in initPresenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToBornQueryPresenter extends AppBasePresenter<IToBornQueryView> implements IToBornQueryPresenter {

    private static final String TAG = "ToBornQueryPresenter";

    public ToBornQueryPresenter() {
    }

}
