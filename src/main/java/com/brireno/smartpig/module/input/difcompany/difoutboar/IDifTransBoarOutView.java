/*
 * Receives the results of the presenter's requests for the boar transfer-out screen, one callback
 * per request.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.resp.RespGetOptionalOutPlansBean;
import com.brireno.smartpig.entity.resp.RespSameFarmerResultBean;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifTransBoarOutView extends IView {

    // 跨场转群提交成功
    void updateSubmit();

    /**
     * Called with the whole farm-list result of queryFarmList.
     */
    void queryFarmListView(DifOutBoarFarmListResult farmList);

    /**
     * Called with the result of queryPlan, after the base success handling.
     */
    void setPlanInfo(RespGetOptionalOutPlansBean planInfo);

    /**
     * May be called with null when the DdSource request fails, so implementations must handle a
     * null entity.
     */
    void setDdSource(DdSourceResultEntity entity);
    //查询与转入转出是否相同一个农户
    void setFarmerDifferenceView(RespSameFarmerResultBean result);

    //弹出错误窗
    void showErrorWindow(String errorInfo);

}
