/*
 * Presenter contract for the 160-day weighing history screen. It loads a page of records, and it
 * deletes one record by id while carrying the list position back to the view on success.
 */
package com.brireno.smartpig.module.input.weighDay160.ipresenter;

import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayHisActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeigh160DayHisActivityPresenter extends IPresenter<IWeigh160DayHisActivityView> {
    void reserveWeigh160History(ReqWeight160HisBean reqWeight160HisBean);

    void deleteWeigh160History(String id, int position);
}
