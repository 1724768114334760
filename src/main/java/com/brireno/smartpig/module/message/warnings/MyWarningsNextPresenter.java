/*
 * Presenter for the pending-warnings screen that adds nothing to AppBasePresenter's behaviour.
 */
package com.brireno.smartpig.module.message.warnings;

import com.brireno.smartpig.base.AppBasePresenter;

public class MyWarningsNextPresenter extends AppBasePresenter<IMyWarningsNextView> implements IMyWarningsNextPresenter {

    private static final String TAG = MyWarningsNextPresenter.class.getSimpleName();

}
