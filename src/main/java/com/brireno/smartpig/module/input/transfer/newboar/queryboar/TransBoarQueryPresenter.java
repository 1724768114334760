/*
 * Presenter for the query screen with no behavior beyond AppBasePresenter; it holds only a TAG
 * constant and an empty constructor.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar;

import com.brireno.smartpig.base.AppBasePresenter;

public class TransBoarQueryPresenter extends AppBasePresenter<ITransBoarQueryView> implements ITransBoarQueryPresenter {
    private static final String TAG = "TransBoarQueryPresenter";

    public TransBoarQueryPresenter() {
    }

}
