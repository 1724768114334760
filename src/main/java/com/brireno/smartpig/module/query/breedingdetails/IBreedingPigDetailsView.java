/*
 * Callback that receives a page of batch details to show, or null when the query failed.
 */
package com.brireno.smartpig.module.query.breedingdetails;

import com.brireno.smartpig.entity.BreedingPigDetailsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * breeding pig details mvp view
 */
public interface IBreedingPigDetailsView extends IView {


    void getBreedingData(BreedingPigDetailsResult result);
}
