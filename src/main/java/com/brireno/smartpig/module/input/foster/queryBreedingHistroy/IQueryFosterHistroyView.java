/*
 * Declares the callbacks that carry back the results of the three presenter requests: a page of
 * foster records, a delete result message, and pig details.
 */
package com.brireno.smartpig.module.input.foster.queryBreedingHistroy;

import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryFosterHistroyView extends IView {
    void setPiglets(FosterListResult result);

    void deletePigletRlt(String result);

    void searchPigDocInfo(PigPenPigInfoRes result);
}
