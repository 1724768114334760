/*
 * Presenter for the query screen; apart from a log tag it adds nothing to AppBasePresenter.
 */
package com.brireno.smartpig.module.query.newQuery;

import com.brireno.smartpig.base.AppBasePresenter;

public class newQueryMainPresenter extends AppBasePresenter<InewQueryMainView> implements InewQueryMainPresenter {
    private static final String TAG = "newQueryMainPresenter";
}
