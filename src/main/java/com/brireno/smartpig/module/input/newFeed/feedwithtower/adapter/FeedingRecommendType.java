package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

/**
 * How the server recommends the feed quantity (GetBoarAndSowsFeedingMaterielsResult.feedingRecommendType):
 * no recommendation, one total from the feed-tower weighing system, or one per feed item.
 */
public enum FeedingRecommendType {
    NONE_RECOMMEND("NONE_RECOMMEND"),
    TOTAL_RECOMMEND("TOTAL_RECOMMEND"),
    ITEM_RECOMMEND("ITEM_RECOMMEND");

    private final String code;

    FeedingRecommendType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
