/*
 * Presenter contract for the gestation history screen: it loads dictionary source data and
 * gestation records, deletes a record identified by a string, and fetches the current date.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

//query获取数据interface
public interface IQueryGestationHistroyPresenter extends IPresenter<IQueryGestationHistroyView> {
    void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity);
    void loadGestationListData(GestationReqEntity gestationReqEntity);
    void deleteGestationData(String str);
    void getCurrentDate();
}
