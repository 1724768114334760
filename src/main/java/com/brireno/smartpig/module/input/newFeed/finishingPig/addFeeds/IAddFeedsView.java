/*
 * Callbacks the presenter calls on success. Each one receives the loaded materiels, a save
 * message, or the calendar response for display.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.addFeeds;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAddFeedsView extends IView {
    void setFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult result);

    void setSaveFeeding(String result);

    void setGetFeedingCalendar(GetFeedingCalendarRsp result);
}
