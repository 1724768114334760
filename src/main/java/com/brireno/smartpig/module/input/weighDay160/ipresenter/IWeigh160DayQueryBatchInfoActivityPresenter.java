/*
 * Presenter contract for picking a batch before weighing: the caller puts filter and paging in a
 * query bean, and the matching page comes back to the bound view.
 */
package com.brireno.smartpig.module.input.weighDay160.ipresenter;

import com.brireno.smartpig.module.input.weighDay160.bean.req.Req160BatchQueryBean;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayQueryBatchInfoActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeigh160DayQueryBatchInfoActivityPresenter extends IPresenter<IWeigh160DayQueryBatchInfoActivityView> {
    void reserveWeigh160GetBatchList(Req160BatchQueryBean req160BatchQueryBean);
}
