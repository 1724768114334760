/*
 * Presenter contract for the reason picker: it loads data-dictionary entries, then fetches the
 * configured normal-reason setting for a request.
 */
package com.brireno.smartpig.module.input.reason;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IReasonPresenter extends IPresenter<IReasonView> {

    void loadDdSourceData(DdSourceReqEntity entity);

    void getNormalReason(AppSettingsConfigReq req);

}
