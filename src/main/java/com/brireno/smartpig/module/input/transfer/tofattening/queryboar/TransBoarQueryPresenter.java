/*
 * Presenter returned by the query activity's initPresenter; it adds no methods, relying wholly on
 * AppBasePresenter.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar;

import com.brireno.smartpig.base.AppBasePresenter;

public class TransBoarQueryPresenter extends AppBasePresenter<INurseryToFatteningQueryView> implements INurseryToFatteningQueryPresenter {
    private static final String TAG = "TransBoarQueryPresenter";

}
