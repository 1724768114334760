/*
 * Presenter for the query screen; it adds nothing beyond AppBasePresenter's behaviour for this
 * view type.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query;

import com.brireno.smartpig.base.AppBasePresenter;

public class TransNewBreedQueryPresenter extends AppBasePresenter<ITransNewBreedQueryView> implements ITransNewBreedQueryPresenter {
    private static final String TAG = "TransNewBreedQueryPresenter";
}
