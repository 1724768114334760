/*
 * Presenter contract for the feed search screen: one call that runs a paged material stock query.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed;

import com.brireno.smartpig.entity.request.MaterialStockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISearchFeedPresenter extends IPresenter<ISearchFeedView> {
    void queryFeeds(MaterialStockReq req);
}
