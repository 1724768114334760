/*
 * A single callback receiving a page of piglet ear-tag items, the same type the manual input view
 * receives.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.view;

import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualifiedMultFliterView extends IView {

    /**
     * 查询栏舍内仔猪信息
     *
     * @param result
     */
    void queryResult(PageListResultOfPigletEarnockItemList result);
}
