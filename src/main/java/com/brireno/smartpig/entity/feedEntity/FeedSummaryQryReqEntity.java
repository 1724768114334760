/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.brireno.smartpig.entity.feedEntity;

public class FeedSummaryQryReqEntity {
}
