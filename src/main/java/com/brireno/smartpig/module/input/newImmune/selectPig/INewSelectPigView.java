/*
 * View contract for pig selection, receiving the health data that results from the pig search.
 */
package com.brireno.smartpig.module.input.newImmune.selectPig;

import com.brireno.smartpig.entity.PigHealthDataBase;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewSelectPigView extends IView {


    public void selectPigListResult(PigHealthDataBase pigHealthDataBase);
}
