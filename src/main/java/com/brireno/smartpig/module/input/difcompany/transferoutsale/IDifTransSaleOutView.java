/*
 * Defines the callbacks through which the presenter returns request results and failures to the
 * sale-out screen.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 调拨出栏空转销售业务View层
 */

public interface IDifTransSaleOutView extends IView {
    /**
     * 猪只盘点接口返回结果回调方法
     * @param result
     */
    void setResult(PigletCheckResult result);

    void queryFarmListView(FarmListResult result);

    /**
     * Called when either the stock check or the submit request fails, so it cannot tell which of
     * the two failed.
     */
    void setError();

    void crossOutSubmitView(String result);
    /**
     * The argument is null when the dictionary request failed.
     */
    void setDdSource(DdSourceResultEntity ddSourceResultEntity);
}
