/*
 * View callback that receives the SemenScrapListDataResult answering
 * ISemenScrapOverduePresenter.getList.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import com.brireno.smartpig.entity.SemenScrapListDataResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISemenScrapOverdueView extends IView {
    void getList(SemenScrapListDataResult result);
}
