/*
 * Contract for a presenter bound to the 160-day weighing entry view that submits one new weighing
 * record; the implementation calls the view back only on success.
 */
package com.brireno.smartpig.module.input.weighDay160.ipresenter;

import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqAddWeight160Bean;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeigh160DayActivityPresenter extends IPresenter<IWeigh160DayActivityView> {
    void reserveWeigh160Add(ReqAddWeight160Bean reqAddWeight160Bean);
}
