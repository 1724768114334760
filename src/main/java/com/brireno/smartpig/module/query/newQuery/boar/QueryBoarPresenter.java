/*
 * Presenter for the boar query screen; apart from a log tag it adds nothing to AppBasePresenter.
 */
package com.brireno.smartpig.module.query.newQuery.boar;

import com.brireno.smartpig.base.AppBasePresenter;

public class QueryBoarPresenter extends AppBasePresenter<IQueryBoarView> implements IQueryBoarPresenter {
    private static final String TAG = "QueryBoarPresenter";
}
