/*
 * Declares the healthy-sale submission screen's presenter calls: loading data-source options from
 * a DdSourceReqEntity and adding a healthy-sale record.
 */
package com.brireno.smartpig.module.input.healthsale.submit;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISubmitHealthCarePresenter extends IPresenter<ISubmitHealthCareView> {
    void loadDdSourceData3(DdSourceReqEntity mDdSourceReqEntity);

    void addHealth(HealthySalePigAddReq mHealthySalePigAddReq);
}
