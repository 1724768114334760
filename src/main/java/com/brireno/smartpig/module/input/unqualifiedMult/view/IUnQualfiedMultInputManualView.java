/*
 * View contract for manual ear-tag input. UnqualfiedMultInputManualPresenterImpl calls queryResult
 * with null when the query fails.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.view;

import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualfiedMultInputManualView extends IView {

    /**
     * 查询保育栋舍下的上栏耳号
     *
     * @param result
     */
    void queryResult(PageListResultOfPigletEarnockItemList result);

}
