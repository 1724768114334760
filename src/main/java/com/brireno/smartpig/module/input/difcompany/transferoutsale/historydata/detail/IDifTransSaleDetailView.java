/*
 * Declares the callbacks the presenter uses to hand the detail screen its record detail, its
 * piglet page and the result of a successful delete.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.detail;

import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifTransSaleDetailView extends IView {
    void crossOutRecordDetailView(DifOutRecordDetailResult crossOutRecordDetailResult);

    void queryPigletHistoryDetail(CrossPigletsInfosPageResult crossPigletsInfosPageResult);

    void crossOutDeleteView(String s);
}
