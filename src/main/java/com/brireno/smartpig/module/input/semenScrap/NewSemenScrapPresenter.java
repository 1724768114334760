/*
 * Presenter for the two-tab scrap screen; it adds only a TAG constant to AppBasePresenter.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.brireno.smartpig.base.AppBasePresenter;

public class NewSemenScrapPresenter extends AppBasePresenter<INewSemenScrapView> implements INewSemenScrapPresenter {

    private static final String TAG = "NewSemenScrapPresenter";
}
