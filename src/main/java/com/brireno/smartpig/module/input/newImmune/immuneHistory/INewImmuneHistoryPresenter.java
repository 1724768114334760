package com.brireno.smartpig.module.input.newImmune.immuneHistory;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * Presenter for the breeding-pig immune history screen. The activity picks one of the three delete
 * calls per record, based on that record's illness name and restructure version.
 */
public interface INewImmuneHistoryPresenter extends IPresenter<INewImmuneHistoryView> {

    /**
     * 获取圈舍列表
     *
     * @param add 圈舍查询条件
     */
    void loadPigHouserListData(PigHouseReqEntity add);

    /**
     * 获取查询免疫列表
     *
     * @param add 免疫列表查询条件
     */
    void loadImmuneListData(ImmuneQryPageReq add);

    /**
     * 获取计划免疫 的疾病
     *
     * @param add 疾病查询条件
     */
    void queryBlights(DdSourceReqEntity add);

    /**
     * 删除免疫数据
     *
     * @param id 免疫记录id
     */
    void deleteImmune(String id);


    /**
     * 删除驯化免疫记录
     * @param id 免疫记录id
     */
    void deletePlanTameImmune(String id);

    /**
     * 删除免疫数据(V2版本记录)
     *
     * @param uid 免疫记录id
     */
    void deleteImmuneAgain(String uid);

}
