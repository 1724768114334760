/*
 * Presenter contract for the ear tag search screen: it takes a search request and answers through
 * IQueryEarNumberToBreeding2View.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumberForHistroy;

import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarNumberToBreeding2Presenter extends IPresenter<IQueryEarNumberToBreeding2View> {

    /**
     * 搜索 耳牌号列表
     */
    void queryHistoryEarnock(SemenQueryBoarReq s);
}
