/*
 * Presenter contract for the add-feed screen: one call requests the pig types selectable for a
 * farm, house, tower and date range.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed;

import com.brireno.smartpig.entity.request.GetFeedingRangePigTypesReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAddFeedPresenter extends IPresenter<IAddFeedView> {
    void getFeedingRangePigTypes(GetFeedingRangePigTypesReq getFeedingRangePigTypesReq);
}
