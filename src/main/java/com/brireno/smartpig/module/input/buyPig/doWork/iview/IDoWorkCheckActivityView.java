/*
 * Callbacks that report whether a work-check submission succeeded or failed.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.iview;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDoWorkCheckActivityView extends IView {
    void commitSuccess();

    void commitFail();
}
