/*
 * Success callbacks a presenter calls, one per request, each given a message string.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBUltrasoundInfoView extends IView {
    void bultrasoundAdd(String msg);

    void saveGestationData(String msg);
}
