/*
 * Contract the breeding-history screen uses with its presenter: one call asks for a page of
 * selection-breeding registration records, and the other deletes one record by its uid.
 */
package com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy;

import com.brireno.smartpig.entity.request.PigletListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBreedingHistroyPresenter extends IPresenter<IQueryBreedingHistroyView> {
    /**
     * 查询选育报数记录
     * @param pigletListReq 请求体
     */
    void queryPiglets(PigletListReq pigletListReq);

    /**
     * 选育报数记录删除
     * @param uid 记录uid
     */
    void deletePiglet(String uid);
}
