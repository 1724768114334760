/*
 * Lists the three actions the add-feeds screen can ask for: load feeding materiels, save a
 * feeding, and load the feeding calendar. Each result comes back to the view.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.addFeeds;

import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAddFeedsPresenter extends IPresenter<IAddFeedsView> {
    void getFeedingMateriels(GetFeedingMaterielsReq req);
    void saveFeeding(SaveFeedingReq req);
    void getFeedingCalendar(GetFeedingCalendarReq req);
}
