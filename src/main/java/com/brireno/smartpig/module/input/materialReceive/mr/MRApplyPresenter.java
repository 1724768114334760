package com.brireno.smartpig.module.input.materialReceive.mr;

import com.brireno.smartpig.base.AppBasePresenter;

/**
 * Presenter of the MR apply screen; IMRApplyPresenter declares no requests.
 */
public class MRApplyPresenter extends AppBasePresenter<IMRApplyView> implements IMRApplyPresenter {
}
