/*
 * One call: load the health care, immunization and treatment records for the given animal id.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child3;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IChild3Presenter extends IPresenter<IChild3View> {
    void loadHealthimmunecure(String animalId);
}
