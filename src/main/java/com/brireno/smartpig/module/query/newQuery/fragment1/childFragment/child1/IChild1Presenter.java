/*
 * Contract for loading one of three pig record cards by animal id; the results are delivered to
 * IChild1View.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IChild1Presenter extends IPresenter<IChild1View> {

    void loadPigDocCardBoarInfo(String animalId);

    void loadPigDocCardInfo(String animalId);

    void loadPigDocCardReservedSowInfo(String animalId);


}
