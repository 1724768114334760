/*
 * Defines the four requests the sale-out screen can ask of its presenter, each answered later
 * through a callback on IDifTransSaleOutView.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 调拨出栏空转销售业务Presenter层
 */

public interface IDifTransSaleOutPresenter extends IPresenter<IDifTransSaleOutView> {
    /**
     * 猪只盘点接口
     * @param pigletPigCheckReq
     */
    void pigletAccount(PigletPigCheckReq pigletPigCheckReq);

    /**
     * Results arrive in queryFarmListView, and failures produce no view callback.
     */
    void queryFarmList(FarmListReq req);

    /**
     * The view receives the data in setDdSource, or null if the request fails.
     */
    void loadDdSourceData(DdSourceReqEntity req);
    //提交交接信息
    void crossOutSubmit(DifOutSubmitReq req);
}
