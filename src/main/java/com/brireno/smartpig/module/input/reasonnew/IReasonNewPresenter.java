/*
 * Declares the two requests the reason screen makes through its presenter: loading reason entries
 * from a data source, and fetching the configured common reasons.
 */
package com.brireno.smartpig.module.input.reasonnew;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IReasonNewPresenter extends IPresenter<IReasonNewView>{

    public void loadDdSourceData(DdSourceReqEntity params, boolean startTask);

    public void getNormalReason(AppSettingsConfigReq model);
}
