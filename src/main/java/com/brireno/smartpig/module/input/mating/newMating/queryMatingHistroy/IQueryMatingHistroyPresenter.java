/*
 * Declares the requests the mating-history screen sends: a paged record query, an edit of one
 * record's remarks, a delete by uid, a fetch of the server's current time and a data-dictionary
 * lookup. IQueryMatingHistroyView declares a callback for each kind of result.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.request.ModifyAbnormalReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryMatingHistroyPresenter extends IPresenter<IQueryMatingHistroyView> {

    /**
     * 配种记录列表
     * @param queryEntity
     */
    void loadMatingListData(MatReqEntity queryEntity);
    /**
     * 编辑异常
     * @param req
     */
    void modifyAbnormal(ModifyAbnormalReq req);

    /**
     * 删除记录
     * @param uid
     */
    void deleteMatingData(String uid);

    /**
     * 获取当前系统时间
     */
    void getCurrentDate();

    /**
     * 获取配种状态
     * @param heatQueryReqEntity
     */
    void loadDdSourceData(DdSourceReqEntity heatQueryReqEntity);
}
