/*
 * View callbacks for the 160-day weighing history: one receives a page of history records, and the
 * other receives the list position of the record whose delete succeeded.
 */
package com.brireno.smartpig.module.input.weighDay160.iview;

import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeigh160DayHisActivityView extends IView {

    void setWeight160History(BasePageResult<RespWeight160HisBean> result);

    void deleteWeight160HistorySuccess(int position);
}
