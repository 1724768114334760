/*
 * Presenter contract tied to INewPigHealthCareView through IPresenter's type parameter. Each
 * method takes one request object and returns nothing, so any result has to reach the screen
 * through that view.
 */
package com.brireno.smartpig.module.input.pigHealthCare;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.GetFeedingRangePigTypesReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewPigHealthCarePresenter extends IPresenter<INewPigHealthCareView> {

    void next(BatchSearchPigsPageReq req);

    void loadDdSourceData2(DdSourceReqEntity reqEntity);

    void getFeedingRangePigTypes(GetFeedingRangePigTypesReq req);
}
