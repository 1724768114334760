/*
 * Presenter for the removal screen; it adds no behavior to AppBasePresenter, so the activity does
 * all the work.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class PigletManageRemovePresenter extends AppBasePresenter<IPigletManageRemoveView> implements IPigletManageRemovePresenter {
    private static final String TAG = PigletManageRemovePresenter.class.getSimpleName();

}
