/*
 * Callbacks the presenter uses to return results to the screen: a page of registration records, or
 * a message after a delete succeeds.
 */
package com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy;

import com.brireno.smartpig.entity.PigletRegisterResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBreedingHistroyView extends IView {
    /**
     * 设置选育报数记录列表
     * @param result 查询结果
     */
    void setPiglets(PigletRegisterResult result);

    /**
     * 选育报数记录删除结果
     * @param s 提示信息
     */
    void deletePigletRlt(String s);
}
