/*
 * Presenter for the information screen; adds no behaviour beyond its base presenter class.
 */
package com.brireno.smartpig.module.query.newQuery.information;

import com.brireno.smartpig.base.AppBasePresenter;

public class InformationPresenter extends AppBasePresenter<IInformationView> implements IInformationPresenter {


    public InformationPresenter() {

    }
}
