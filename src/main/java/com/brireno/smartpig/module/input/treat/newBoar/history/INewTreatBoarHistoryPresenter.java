/*
 * Presenter contract for the boar treatment history screen: paged list queries and deleting a
 * record by uid.
 */
package com.brireno.smartpig.module.input.treat.newBoar.history;

import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewTreatBoarHistoryPresenter extends IPresenter<INewTreatBoarHistoryView> {
    void getTreatBoarList(TreatBoarListReq req);

    void delteTreatBoar(String uid);
}
