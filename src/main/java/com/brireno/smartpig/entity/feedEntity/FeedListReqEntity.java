/*
 * Bundles several FeedListItemReq rows into one request; the list is null until setFeedListItems
 * is called.
 */
package com.brireno.smartpig.entity.feedEntity;

import java.util.List;

public class FeedListReqEntity {
    private List<FeedListItemReq> feedListItems;

    public List<FeedListItemReq> getFeedListItems() {
        return feedListItems;
    }

    public void setFeedListItems(List<FeedListItemReq> feedListItems) {
        this.feedListItems = feedListItems;
    }
}
