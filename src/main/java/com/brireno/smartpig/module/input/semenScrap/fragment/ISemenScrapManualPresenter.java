/*
 * Presenter contract paired with ISemenScrapManualView: each of its three request methods has a
 * matching callback on that view, and the earno lookup takes a plain String.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISemenScrapManualPresenter extends IPresenter<ISemenScrapManualView> {
    void getSemenExceedDays(String earno);

    void querySemenInfo(SemecScrapReq semecScrapReq);

    void addSemenScrap(AddSemecScrapResult addSemecScrapResult);
}
