/*
 * View contract that receives the mating-date range for the chosen batch.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation;

import com.brireno.smartpig.entity.UltrasoundMatDateResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBUltrasoundGestationView extends IView{

    void queryMatDate(UltrasoundMatDateResult result);
}
