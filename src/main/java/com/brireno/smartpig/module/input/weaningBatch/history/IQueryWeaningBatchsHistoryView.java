/*
 * Callbacks the history presenter uses to hand loaded or deleted results back to the screen.
 */
package com.brireno.smartpig.module.input.weaningBatch.history;

import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PageDataResultOfPigEventWeanBatchModel;
import com.brireno.smartpig.entity.WeanBatchCodeResponse;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface IQueryWeaningBatchsHistoryView extends IView {
    /**
     * Receives the String returned by the delete request.
     */
    void recordDeleteView(String result);

    void setResult(PageDataResultOfPigEventWeanBatchModel result);

    /**
     * The presenter passes null here when the code list request fails, so implementations must
     * accept null.
     */
    void setData(ArrayList<WeanBatchCodeResponse> result);

    void setCurrentDate(NowDate date);
}
