/*
 * Presenter bound to IDailySaleView that adds no behavior beyond AppBasePresenter.
 */
package com.brireno.smartpig.module.query.newQuery.daily.sale;

import com.brireno.smartpig.base.AppBasePresenter;

public class DailySalePresenter extends AppBasePresenter<IDailySaleView> implements IDailySalePresenter {
    private static final String TAG = "DailySalePresenter";
}
