/*
 * Presenter contract for the scrap edit screen: one call submits an edited scrap record.
 */
package com.brireno.smartpig.module.input.semenScrap.edit;

import com.brireno.smartpig.entity.request.SemenScrapEditReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISemenScrapEditPresenter extends IPresenter<ISemenScrapEditView> {
    void editHistoryData(SemenScrapEditReq semenScrapEditReq);
}
