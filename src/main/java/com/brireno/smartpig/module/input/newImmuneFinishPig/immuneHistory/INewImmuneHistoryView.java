/*
 * Callbacks that receive the history screen's results: house list, history page, disease
 * dictionary and delete outcome. deleteImmuneAgain takes a uid, like the presenter method of the
 * same name.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 出栏---免疫
 */

public interface INewImmuneHistoryView extends IView {
    void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity);

    void setImmuneHistoryData(ImmuneListResult immuneQryPageResp);

    void setBlights(DdSourceResultEntity ddSourceResultEntity);

    void setDeleteImmune(String result);

    void deleteImmuneAgain(String uid);//再次删除
}
