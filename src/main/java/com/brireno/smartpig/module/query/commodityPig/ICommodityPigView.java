/*
 * Callbacks that deliver query results to the screen; the presenter passes null on error, which
 * clears the shown data.
 */
package com.brireno.smartpig.module.query.commodityPig;

import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ICommodityPigView extends IView {
    void setBatchData(BatchInfoResult result);

    void setCommodityInfoData(SalePigHerdsPageListResult result);
}
