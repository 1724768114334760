/*
 * Callback the presenter uses to report that feedback was saved.
 */
package com.brireno.smartpig.module.mine.feedback;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFeedBackView extends IView {

    void saveFeedBackResult(String msg);
}
