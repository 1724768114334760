/*
 * Presenter contract for the record screen: loading a page of gestation records, deleting one
 * record, and fetching the server's current date.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record;

import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.entity.request.GestationPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRecord3Presenter extends IPresenter<IToBornRecord3View> {
    void gestationList(GestationPageReq gestationPageReq);

    void gestationPositiveDelete(GestationDeleteReq gestationDeleteReq);

    void getCurrentDate();
}
