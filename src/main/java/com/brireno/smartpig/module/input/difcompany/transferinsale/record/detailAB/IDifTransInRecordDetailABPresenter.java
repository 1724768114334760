/*
 * Presenter contract for the transfer-in detail screen: one call loads a record's detail, and the
 * other deletes that record.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detailAB;

import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransInRecordDetailABPresenter extends IPresenter<IDifTransInRecordDetailABView> {
    void crossInRecordDetail(DifInRecordDetailReq differentCompanyInDetailReq);

    void crossInDelete(DifOutDeleteReq differentCompanyOutDeleteReq);
}
