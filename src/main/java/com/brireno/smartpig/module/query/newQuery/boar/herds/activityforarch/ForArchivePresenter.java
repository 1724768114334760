/*
 * Presenter for the archive screen, with no behavior beyond what the base presenter provides.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch;

import com.brireno.smartpig.base.AppBasePresenter;

public class ForArchivePresenter extends AppBasePresenter<IForArchiveView> implements IForArchivePresenter{
    private static final String TAG = ForArchivePresenter.class.getSimpleName();

}
