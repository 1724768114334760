/*
 * Presenter for the warning screen; it inherits all its behaviour from AppBasePresenter and adds
 * none.
 */
package com.brireno.smartpig.module.input.cough.warningManage;

import com.brireno.smartpig.base.AppBasePresenter;

public class WarningManagePresenter extends AppBasePresenter<IWarningManageView> implements IWarningManagePresenter {

    private static final String TAG = "WarningManagePresenter";

}
