package com.brireno.smartpig.module.input.newImmune.selectPigList.addpig;

import com.brireno.smartpig.entity.PigHealthDataBase;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Receives one page of ear search results, or null when the search failed. The activity treats
 * null as an empty page.
 */
public interface IAddPigView extends IView {

    void resultOfQueryEars(PigHealthDataBase result);
}
