/*
 * Contract for loading a single health-care record by id in the two forms the details screen
 * requests.
 */
package com.brireno.smartpig.module.input.healthsale.history.details;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHistoryDetilsPresenter extends IPresenter<IHistoryDetilsView> {
    void queryHealthList(String id);

    void salePigHeathCareDetails(String id);
}
