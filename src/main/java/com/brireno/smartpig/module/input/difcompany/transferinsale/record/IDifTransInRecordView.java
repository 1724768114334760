/*
 * Declares the callbacks through which the transfer-in record list presenter hands results, or a
 * load failure, back to its screen.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record;

import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifTransInRecordView extends IView {


    void crossInRecordView(DifInRecordResult result);

    /**
     * Called when the record load failed.
     */
    void crossInRecordFailed();

    void queryFarmListView(FarmListResult result);

    void updateQuery(DifCrossHisBatQueryResult result);


    /**
     * Receives the string returned by a successful delete.
     */
    void crossInDeleteView(String name);

}
