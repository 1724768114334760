/*
 * Presenter for the piglet management screen; it declares only a log tag and inherits all its
 * behaviour.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage;

import com.brireno.smartpig.base.AppBasePresenter;

public class PigletManagePresenter extends AppBasePresenter<IPigletManageView> implements IPigletManagePresenter{

    private static final String TAG = "PigletManagePresenter";
}
