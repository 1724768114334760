/*
 * Callbacks for the history screen: deliver a page of list results, or report that a delete
 * finished.
 */
package com.brireno.smartpig.module.input.treat.newBoar.history;

import com.brireno.smartpig.entity.TreatBoarListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewTreatBoarHistoryView extends IView {
    void updateList(TreatBoarListResult data);

    void updateDelete();
}
