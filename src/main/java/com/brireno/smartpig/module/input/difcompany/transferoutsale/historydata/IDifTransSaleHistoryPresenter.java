/*
 * Declares the four requests a presenter for IDifTransSaleHistoryView accepts, each answered
 * through a matching callback on that view.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata;

import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransSaleHistoryPresenter extends IPresenter<IDifTransSaleHistoryView> {
    void crossOutRecord(DifOutRecordReq request);

    void queryBatch(DifCrossHisBatQueryReq request);

    void crossOutDelete(DifOutDeleteReq request);

    void queryFarmList(FarmListReq request);
}
