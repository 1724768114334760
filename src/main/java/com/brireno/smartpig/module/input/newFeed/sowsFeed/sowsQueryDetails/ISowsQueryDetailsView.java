/*
 * Contract for a view that receives the loaded feeding-record details from its presenter, which
 * may pass null.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISowsQueryDetailsView extends IView {
    void setBoarAndSowsFeedingRecordDetails(GetBoarAndSowsFeedingRecordDetailsResult result);
}
