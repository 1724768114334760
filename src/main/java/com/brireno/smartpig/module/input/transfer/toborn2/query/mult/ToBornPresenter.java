/*
 * Presenter for IToBornView. It adds no behavior to AppBasePresenter and is created in
 * MultToBorn2Fragment.initPresenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToBornPresenter extends AppBasePresenter<IToBornView> implements IToBornPresenter {

    private static final String TAG = ToBornPresenter.class.getSimpleName();

}
