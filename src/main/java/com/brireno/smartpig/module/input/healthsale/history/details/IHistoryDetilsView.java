/*
 * Callbacks through which the presenter hands each loaded record to the details screen; each one
 * answers one presenter request, and the activity's implementations ignore null.
 */
package com.brireno.smartpig.module.input.healthsale.history.details;

import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHistoryDetilsView extends IView {
    void resultOfGetHealthList(HealthCareListItem item);

    void resultsalePigHeathCareDetails(HealthySalePigHistoryDetilsResult result);
}
