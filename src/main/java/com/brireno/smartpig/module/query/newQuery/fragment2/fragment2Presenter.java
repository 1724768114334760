/*
 * Presenter for fragment2 that takes all behaviour from AppBasePresenter and adds only a TAG
 * constant.
 */
package com.brireno.smartpig.module.query.newQuery.fragment2;

import com.brireno.smartpig.base.AppBasePresenter;

public class fragment2Presenter extends AppBasePresenter<Ifragment2View> implements Ifragment2Presenter {
    private static final String TAG = "fragment2Presenter";
}
