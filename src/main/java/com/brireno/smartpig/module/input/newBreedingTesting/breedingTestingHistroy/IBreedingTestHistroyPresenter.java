/*
 * Calls the history screen makes on its presenter: a one-page query built from the filters, and
 * deletion of one record by uid.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy;

import com.brireno.smartpig.entity.request.PigletTestListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBreedingTestHistroyPresenter extends IPresenter<IBreedingTestHistroyView> {
    void queryPigletTests(PigletTestListReq pigletTestListReq);
    void deletePigletTest(String uid);
}
