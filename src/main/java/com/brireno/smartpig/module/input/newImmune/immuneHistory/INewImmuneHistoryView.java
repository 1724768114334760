package com.brireno.smartpig.module.input.newImmune.immuneHistory;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Callbacks the history activity implements. Both delete callbacks make it reload from page 1 and
 * ignore the string passed in.
 */
public interface INewImmuneHistoryView extends IView {

    /**
     * @param pigHouseListResultEntity 查询圈舍返回的实体类
     */
    void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity);


    /**
     * @param immuneListResult 查询免疫列表返回的实体类
     */
    void setImmuneHistoryData(ImmuneListResult immuneListResult);

    /**
     * Called when the history load failed.
     */
    void immuneHistoryFailed();

    /**
     * @param ddSourceResultEntity 查询疾病返回的实体类
     */
    void setBlights(DdSourceResultEntity ddSourceResultEntity);

    /**
     * 删除免疫数据
     *
     * @param uid 删除结果
     */
    void setDeleteImmune(String uid);

    /**
     * 删除免疫数据
     *
     * @param uid 删除结果
     */
    void setDeleteImmuneAgain(String uid);

}
