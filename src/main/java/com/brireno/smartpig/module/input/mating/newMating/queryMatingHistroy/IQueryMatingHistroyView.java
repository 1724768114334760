/*
 * Declares the callbacks that take results back into the mating-history screen: a page of records,
 * the message from a remarks edit or a delete, the server's current time, and the dictionary
 * entries used for the remarks filter.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryMatingHistroyView extends IView {
    /**
     * 显示配种记录
     * @param resultEntity
     */
    void setMatingListData(MatResultEntity resultEntity);

    /**
     * 编辑异常
     * @param msg
     */
    void modifyAbnormal(String msg);

    /**
     * 删除记录
     * @param msg
     */
    void deleteMatingData(String msg);

    /**
     * 获取当前最新时间
     * @param nowDate
     */
    void setCurrentDate(NowDate nowDate);

    /**
     * 获取配种结果
     * @param ddSourceResultEntity
     */
    void setDdSourceData(DdSourceResultEntity ddSourceResultEntity);
}
