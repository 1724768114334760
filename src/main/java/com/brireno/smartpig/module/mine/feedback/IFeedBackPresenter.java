/*
 * Contract the feedback screen uses to hand over a filled request for saving.
 */
package com.brireno.smartpig.module.mine.feedback;

import com.brireno.smartpig.entity.FeedBackReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFeedBackPresenter extends IPresenter<IFeedBackView> {

    void saveFeedBack(FeedBackReq req);
}
