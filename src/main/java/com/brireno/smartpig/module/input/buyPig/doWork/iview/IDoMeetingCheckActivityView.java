/*
 * Callbacks that report whether a meeting-check submission succeeded or failed.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.iview;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDoMeetingCheckActivityView extends IView {
    void commitSuccess();

    void commitFail();
}
