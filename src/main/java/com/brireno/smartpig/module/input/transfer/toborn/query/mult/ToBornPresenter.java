/*
 * Presenter for IToBornView that adds no behaviour beyond AppBasePresenter, only a log tag.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToBornPresenter extends AppBasePresenter<IToBornView> implements IToBornPresenter {

    private static final String TAG = "ToBornPresenter";


}
