/*
 * Contract for the presenter that queries one page of a breeding batch's details from a request
 * object.
 */
package com.brireno.smartpig.module.query.breedingdetails;

import com.brireno.smartpig.entity.request.QueryBreedingPigDetailsRed;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBreedingPigDetailsPresenter extends IPresenter<IBreedingPigDetailsView> {

    void breedingDetiailsInquire(QueryBreedingPigDetailsRed breedingRed);
}
