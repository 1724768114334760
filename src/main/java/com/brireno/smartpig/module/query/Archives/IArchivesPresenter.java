/*
 * Contract for the presenter that runs the archive query for one animal id.
 */
package com.brireno.smartpig.module.query.Archives;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * archives mvp present
 */

public interface IArchivesPresenter extends IPresenter<IArchivesView> {


    public void queryPigFars(String animalId);
}
