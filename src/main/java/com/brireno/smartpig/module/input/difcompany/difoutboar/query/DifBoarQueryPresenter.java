/*
 * Presenter for the query screen, typed to IDifBoarQueryView; it adds no behaviour to
 * AppBasePresenter.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query;

import com.brireno.smartpig.base.AppBasePresenter;

public class DifBoarQueryPresenter extends AppBasePresenter<IDifBoarQueryView> implements IDifBoarQueryPresenter {

    private static final String TAG = "DifBoarQueryPresenter";
}
