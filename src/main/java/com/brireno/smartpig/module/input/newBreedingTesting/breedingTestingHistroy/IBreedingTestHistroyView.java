/*
 * Callbacks the presenter uses to return a page of test records and to confirm a deletion.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy;

import com.brireno.smartpig.entity.PigletTestResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBreedingTestHistroyView extends IView {
    void setPigletTests(PigletTestResult pigletTestResult);
    void deletePigletTestRlt(String rlt);
}
