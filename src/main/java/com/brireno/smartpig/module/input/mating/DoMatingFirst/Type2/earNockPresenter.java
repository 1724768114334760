/*
 * Presenter created by EarNockFragment.initPresenter; it only inherits the base presenter and sets
 * a log tag.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type2;

import com.brireno.smartpig.base.AppBasePresenter;

public class earNockPresenter extends AppBasePresenter<IearNockView> implements IearNockPresenter {
    private static final String TAG = "earNockPresenter";

}
