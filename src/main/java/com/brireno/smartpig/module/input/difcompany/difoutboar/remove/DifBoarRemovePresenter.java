/*
 * Presenter for the excluded-pigs screen. It adds nothing to AppBasePresenter, since that screen
 * works only on the list it is given.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class DifBoarRemovePresenter extends AppBasePresenter<IDifBoarRemoveView> implements IDifBoarRemovePresenter {
    private static final String TAG = DifBoarRemovePresenter.class.getSimpleName();

}
