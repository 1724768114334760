/*
 * Callbacks the manual screen receives from ISemenScrapManualPresenter, one for each request
 * there; addSemecScrap gets a plain String instead of an entity.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import com.brireno.smartpig.entity.GetSemenExceedDaysResult;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISemenScrapManualView extends IView {

    void getSemenExceedDays(GetSemenExceedDaysResult result);

    void querySemecInfo(QuerySemecInfo result);

    void addSemecScrap(String info);

}
