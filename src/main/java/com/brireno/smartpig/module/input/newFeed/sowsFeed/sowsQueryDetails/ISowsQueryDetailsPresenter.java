/*
 * Contract for a presenter that loads the details of one feeding record by uid for an
 * ISowsQueryDetailsView.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISowsQueryDetailsPresenter extends IPresenter<ISowsQueryDetailsView> {
    void getBoarAndSowsFeedingRecordDetails(String uid);
}
