/*
 * Presenter contract for the overdue list: getList sends a GetSemenScrapListDataInput, and
 * ISemenScrapOverdueView.getList receives the answer.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import com.brireno.smartpig.entity.request.GetSemenScrapListDataInput;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISemenScrapOverduePresenter extends IPresenter<ISemenScrapOverdueView> {
    void getList(GetSemenScrapListDataInput getSemenScrapListDataInput);
}
