/*
 * View callbacks for the gestation history screen. They receive dictionary data, gestation
 * records, a delete result message and the current date, each matching one presenter request.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.torradex.app.basic.androidboot.mvp.IView;

//query获取数据
public interface IQueryGestationHistroyView extends IView {
    void setDdSourceData(DdSourceResultEntity ddSourceResultEntity);

    void setGestationListData(GestationResultEntity gestationResultEntity);
    void deleteGestationData(String deleteMsg);
    void setCurrentDate(NowDate nowDate);
}
