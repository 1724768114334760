/*
 * Callback the presenter invokes with loaded record details. The result is passed through
 * unchecked, so the activity's implementation tests it for null.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFinishPigQueryDetailsView extends IView {

    /**
     * 设置公与母猪的饲喂历史详情
     * @param result
     */
    void setBoarAndSowsFeedingRecordDetails(GetBoarAndSowsFeedingRecordDetailsResult result);

}
