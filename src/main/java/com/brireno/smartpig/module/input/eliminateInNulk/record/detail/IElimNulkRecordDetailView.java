/*
 * Lists the callbacks the presenter invokes with results: the record-detail page, the current
 * date, a deletion message and pig information, one for each presenter request.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record.detail;

import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElimNulkRecordDetailView extends IView {

    void searchRecordDetails(SowBatchCullsDetailsPageResult result);

    void setCurrentDate(NowDate data);

    void deleteBatchSomeOne(String msg);

    void searchPigDocInfo(PigPenPigInfoRes pigPenItem);

}
