/*
 * Declares the callbacks the health-care history screen exposes for presenter results: a loaded
 * page, a failed load, the health-care type choices, and a finished delete by uid.
 */
package com.brireno.smartpig.module.input.pigHealthCare.history;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.HealthCareResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IPigHealthCareHistoryView extends IView {

    void resultOfGetHealthList(HealthCareResult result);

    /**
     * Called when the history load failed.
     */
    void healthListFailed();

    void setHealthcareType(List<DataDefineExResult> boarItems);

    void deletePigHeathCare(String uid);

}
