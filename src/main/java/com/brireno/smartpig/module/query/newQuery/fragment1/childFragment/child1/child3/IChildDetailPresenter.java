/*
 * Load requests the detail fragment makes, one per pig card kind, each keyed by animal id and
 * answered through IChildDetailView.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IChildDetailPresenter extends IPresenter<IChildDetailView> {

    void loadPigDocCardBoarInfo(String animalId);
    void loadPigDocCardInfo(String animalId);
    void loadPigDocCardReservedSowInfo(String animalId);
}
