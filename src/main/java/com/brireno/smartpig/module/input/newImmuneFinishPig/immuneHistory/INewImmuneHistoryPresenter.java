/*
 * Contract for the immune history screen's requests: house data, a page of history, common
 * diseases and three delete variants keyed by uid. Results come back through INewImmuneHistoryView
 * setters such as setImmuneHistoryData.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 出栏---免疫
 */

public interface INewImmuneHistoryPresenter extends IPresenter<INewImmuneHistoryView> {

    void loadPigHouserListData(PigHouseReqEntity pigHouseReqEntity);//查询栋舍数据

    void loadImmuneListData(ImmuneQryPageReq requestEntity);//刷新历史免疫数据

    void queryBlights(DdSourceReqEntity requestEntity);//查询常见病

    void deleteImmune(String uid);//删除免疫

    void deleteImmuneAgain(String uid);//再次删除

    void deletePlanTameImmune(String uid);//删除计划免疫

}
