/*
 * Presenter for the append-immune screen, typed to IAppendImmuneFinishPigView, adding only a log
 * tag to AppBasePresenter.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.appendImmuneFinishPig;

import com.brireno.smartpig.base.AppBasePresenter;

public class AppendImmuneFinishPigPresenter extends AppBasePresenter<IAppendImmuneFinishPigView> implements IAppendImmuneFinishPigPresenter
{
    private final static String TAG = AppendImmuneFinishPigPresenter.class.getSimpleName();
}
