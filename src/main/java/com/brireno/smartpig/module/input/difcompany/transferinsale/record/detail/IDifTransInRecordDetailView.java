/*
 * Declares the callbacks the detail presenter uses to deliver detail rows, delete success and
 * piglet history to the screen.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detail;

import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifTransInRecordDetailView extends IView {

    void crossInRecordDetailView(DifInRecordDetailResult result);

    void crossInDeleteView(String s);

    void queryPigletHistoryDetail(CrossPigletsInfosPageResult crossPigletsInfosPageResult);
}
