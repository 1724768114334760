/*
 * Contract implemented by ElecUnBindSearchPresenter, where isRefresh acts as newPage and
 * isShowLoading as hasLoading.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecUnBindSearchPresenter extends IPresenter<IElecUnBindSearchView> {
    void queryEarPigListInfo(String key,int type,boolean isRefresh,boolean isShowLoading);
    /**
     * Changes the page without starting a new search sequence.
     */
    void setPage(int page);
}
