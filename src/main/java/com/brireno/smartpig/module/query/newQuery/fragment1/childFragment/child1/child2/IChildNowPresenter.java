/*
 * Contract that ChildNowFragment calls to load a record card by animal id, with one method for
 * each pig kind; results arrive through IChildNowView.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child2;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IChildNowPresenter extends IPresenter<IChildNowView> {
    void loadPigDocCardBoarInfo(String animalId);

    void loadPigDocCardInfo(String animalId);

    void loadPigDocCardReservedSowInfo(String animalId);
}
