/*
 * Presenter for the query screen. It adds no logic beyond the base presenter.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToMateQueryPresenter extends AppBasePresenter<IToMateQueryView>
        implements IToMateQueryPresenter {

    private static final String TAG = "ToMateQueryPresenter";

}
