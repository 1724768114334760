/*
 * One call: load the production event tree for the given animal id.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child2;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IChild2Presenter extends IPresenter<IChild2View> {
    void loadPigEventsTree(String animalId);
}
