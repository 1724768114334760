/*
 * Presenter contract for the A/B edit screen: one call loads a record's detail rows, the other
 * submits the edited counts.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.editAB;

import com.brireno.smartpig.entity.InSubmitReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEditABNumberPresenter extends IPresenter<IEditABNumberView> {

    void crossInRecordDetail(DifInRecordDetailReq req);

    void editAB(InSubmitReq req);
}
