/*
 * Declares the requests the boar transfer-out screen makes on its presenter. Each one is answered
 * later through a matching IDifTransBoarOutView callback rather than by a return value.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.DifOutBoarSubmitReq;
import com.brireno.smartpig.entity.request.GetOptionalOutPlansReq;
import com.brireno.smartpig.entity.request.SameFarmerReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransBoarOutPresenter
        extends IPresenter<IDifTransBoarOutView> {
    // 跨场转群提交
    void transferOutBoarSubmit(DifOutBoarSubmitReq req);

    //查询场列表
    void queryFarmList(String farmId);

    /**
     * The plan result is delivered through the view's setPlanInfo.
     */
    void queryPlan(GetOptionalOutPlansReq req);

    /**
     * The shown presenter reports a failure of this load as setDdSource(null).
     */
    void loadDdSourceData(DdSourceReqEntity entity);

    //查询与转入转出是否相同一个农户
    void isSameFarmUId(SameFarmerReq req);

}
