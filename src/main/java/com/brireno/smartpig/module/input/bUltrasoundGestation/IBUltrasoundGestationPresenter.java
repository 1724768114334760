/*
 * Presenter contract for the batch setup screen, with one query for a batch's mating-date range.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation;

import com.brireno.smartpig.entity.request.UltrasoundQueryMatDateReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBUltrasoundGestationPresenter extends IPresenter<IBUltrasoundGestationView>{

    void queryMatDate(UltrasoundQueryMatDateReq query);
}
