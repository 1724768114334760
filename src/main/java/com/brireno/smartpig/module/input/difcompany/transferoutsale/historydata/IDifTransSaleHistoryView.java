package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata;

import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Callbacks for the presenter's requests, one per request type; only successful results are
 * delivered here, and crossOutRecordFailed reports a failed history load.
 */
public interface IDifTransSaleHistoryView extends IView{
    void crossOutRecordView(DifOutRecordResult result);

    /**
     * Called when the history load failed.
     */
    void crossOutRecordFailed();

    void updateQuery(DifCrossHisBatQueryResult data);

    void crossOutDeleteView(String message);

    void queryFarmListView(FarmListResult farmList);
}
