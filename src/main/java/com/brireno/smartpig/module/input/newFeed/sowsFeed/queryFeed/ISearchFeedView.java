/*
 * View contract that the feed search presenter calls back with one page of material stock.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed;

import com.brireno.smartpig.entity.MaterialStcokResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISearchFeedView extends IView {
    void setFeeds(MaterialStcokResult materialStcokResult);
}
